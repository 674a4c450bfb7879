/*
 * Fetches POI data, given the version currently stored, as a flow of AppResult.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.pois.PoisData
import kotlinx.coroutines.flow.Flow

interface PoisMiddlewareDataSource {
    fun getPoisData(currentlyStoredVersion: Long): Flow<AppResult<PoisData>>
}
