/*
 * Forwards the repository's travel stories data flow unchanged, so callers load that data through
 * one entry point.
 */
package com.calvedex.app.usecases

import com.calvedex.app.TravelStoriesDataRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.travelstories.TravelStoriesData
import kotlinx.coroutines.flow.Flow

class GetTravelStoriesDataUseCase(
    private val travelStoriesDataRepository: TravelStoriesDataRepository,
) {

    fun getTravelStoriesData() : Flow<AppResult<TravelStoriesData>> = travelStoriesDataRepository.getTravelStoriesData()

}
