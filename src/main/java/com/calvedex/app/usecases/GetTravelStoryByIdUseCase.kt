/*
 * Looks up one travel story by its Long id through the travel stories repository and returns that
 * repository's flow of results without mapping.
 */
package com.calvedex.app.usecases

import com.calvedex.app.TravelStoriesDataRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.travelstories.TravelStory
import kotlinx.coroutines.flow.Flow

class GetTravelStoryByIdUseCase(
    private val travelStoriesDataRepository: TravelStoriesDataRepository,
) {

    fun getTravelStoryById(travelStoryId: Long): Flow<AppResult<TravelStory>> = travelStoriesDataRepository.getTravelStoryById(travelStoryId)

}
