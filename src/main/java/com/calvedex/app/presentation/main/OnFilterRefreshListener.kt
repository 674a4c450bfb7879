/*
 * Reports either that the filters are empty or that refreshed POI data arrives as a flow.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.pois.PoisData
import kotlinx.coroutines.flow.Flow

interface OnFilterRefreshListener {
    fun onFiltersEmpty()
    fun onFilterRefresh(poisData: Flow<AppResult<PoisData?>>)
}
