/*
 * Wraps an ordered list of locations, and the list may be null.
 */
package com.calvedex.app.entities.tours

import com.calvedex.app.entities.common.Location

data class TourRoute(
    val routeCoordinates: List<Location>?
)
