/*
 * Asks the route data source for the route behind a GPX URL and returns its flow unchanged; a
 * Success can still carry a null route.
 */
package com.calvedex.app.usecases.tours

import com.calvedex.app.TourRoutesDataSource
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.tours.TourRoute
import kotlinx.coroutines.flow.Flow

class GetTourRouteUseCase(
    private val tourRoutesDataSource: TourRoutesDataSource,
) {
    fun getTourRoute(gpxTourRouteUrl: String): Flow<AppResult<TourRoute?>> {
        return tourRoutesDataSource.getTourRoute(
            gpxTourRouteUrl = gpxTourRouteUrl
        )
    }
}
