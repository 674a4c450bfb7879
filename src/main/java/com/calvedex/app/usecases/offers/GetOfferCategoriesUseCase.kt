/*
 * Passes category ids to the repository and returns its flow of categories for them, as plain
 * lists without an AppResult wrapper.
 */
package com.calvedex.app.usecases.offers

import com.calvedex.app.OffersRepository
import com.calvedex.app.entities.common.Category
import kotlinx.coroutines.flow.Flow

class GetOfferCategoriesUseCase(
    private val offersRepository: OffersRepository
) {
    operator fun invoke(categoryIds: List<Long>): Flow<List<Category>> {
        return offersRepository.getOfferCategories(categoryIds = categoryIds)
    }
}
