/*
 * Converts a parsed GPX route into a TourRoute whose coordinates are the first track's points, as
 * Locations with only latitude and longitude set.
 */
package com.calvedex.app.datasource_tour_routes.mappers

import com.calvedex.app.datasource_tour_routes.models.ApiTourRoute
import com.calvedex.app.entities.common.Location
import com.calvedex.app.entities.tours.TourRoute

internal fun ApiTourRoute.toTourRoute(): TourRoute {
    val routePoints = tracks?.firstOrNull()?.trackPoints?.mapNotNull { trackPoint ->
        val latitude = trackPoint.latitude
        val longitude = trackPoint.longitude
        // A point missing either coordinate is dropped, so three points with one lacking lon give
        // two Locations.
        if (latitude != null && longitude != null) {
            Location(
                latitude,
                longitude,
                null,
                null,
                null,
                null
            )
        } else {
            null
        }
    }
    // With no tracks, no first track or no point list, the coordinates are null rather than empty.
    return TourRoute(
        routeCoordinates = if (routePoints != null) ArrayList(routePoints) else null
    )
}
