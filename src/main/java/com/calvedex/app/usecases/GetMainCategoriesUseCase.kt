/*
 * Returns the main categories directly from the POI repository.
 */
package com.calvedex.app.usecases

import com.calvedex.app.PoisRepository

class GetMainCategoriesUseCase(
    private val poisRepository: PoisRepository
) {
    fun getMainCategories() = poisRepository.getMainCategories()
}
