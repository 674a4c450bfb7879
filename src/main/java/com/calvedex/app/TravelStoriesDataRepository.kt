/*
 * Repository contract for travel stories: version reads, data reads and a by-id lookup as flows of
 * AppResult, plus a suspend save that returns a single AppResult.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.travelstories.TravelStoriesData
import com.calvedex.app.entities.travelstories.TravelStory
import kotlinx.coroutines.flow.Flow

interface TravelStoriesDataRepository {
    fun getTravelStoriesVersion(): Flow<AppResult<TravelStoriesData>>
    fun getTravelStoriesData(): Flow<AppResult<TravelStoriesData>>
    fun getTravelStoryById(id: Long): Flow<AppResult<TravelStory>>
    suspend fun saveTravelStoriesData(travelStoriesData: TravelStoriesData): AppResult<Unit>
}
