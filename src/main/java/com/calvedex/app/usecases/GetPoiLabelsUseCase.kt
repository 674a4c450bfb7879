/*
 * Maps POI label IDs to label names through the POI repository.
 */
package com.calvedex.app.usecases

import com.calvedex.app.PoisRepository

class GetPoiLabelsUseCase(
    private val poisRepository: PoisRepository
) {
    fun getPoiLabelsById(ids: List<Long>) = poisRepository.getPoiLabelNamesByIds(ids)
}
