/*
 * Maps a set of region ids to names, as a flow of AppResult.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import kotlinx.coroutines.flow.Flow

interface RegionsRepository {
    fun getRegionNamesById(regionIds: Set<Long>): Flow<AppResult<List<String>>>
}
