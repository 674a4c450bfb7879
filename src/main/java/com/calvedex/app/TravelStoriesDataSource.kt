/*
 * Fetches travel stories data, given the version currently stored, as a flow of AppResult.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.travelstories.TravelStoriesData
import kotlinx.coroutines.flow.Flow

interface TravelStoriesDataSource {

    fun getTravelStoriesData(currentlyStoredVersion: Long): Flow<AppResult<TravelStoriesData>>
}
