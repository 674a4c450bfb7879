/*
 * Loads a tour route from a GPX URL, emitted as a flow of AppResult.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.tours.TourRoute
import kotlinx.coroutines.flow.Flow

interface TourRoutesDataSource {
    fun getTourRoute(gpxTourRouteUrl: String, ): Flow<AppResult<TourRoute>>
}
