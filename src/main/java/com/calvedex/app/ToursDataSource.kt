/*
 * Fetches tours data, given the version currently stored, as a flow of AppResult.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.tours.ToursData
import kotlinx.coroutines.flow.Flow

interface ToursDataSource {

    fun getToursData(currentlyStoredVersion: Long): Flow<AppResult<ToursData>>
}
