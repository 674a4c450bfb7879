/*
 * Fetches the POIs for a list of IDs from the POI repository.
 */
package com.calvedex.app.usecases

import com.calvedex.app.PoisRepository

class GetPoisByIdsUseCase(
    private val poisRepository: PoisRepository
) {
    fun getPoisByIds(poiIds: List<Long>) = poisRepository.getPoisByIds(poiIds)
}
