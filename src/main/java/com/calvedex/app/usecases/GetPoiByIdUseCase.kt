/*
 * Looks up one POI by its ID in the POI repository.
 */
package com.calvedex.app.usecases

import com.calvedex.app.PoisRepository

class GetPoiByIdUseCase(private val poisRepository: PoisRepository) {
    fun getPoiById(poiId: Long) = poisRepository.getPoiById(poiId)
}
