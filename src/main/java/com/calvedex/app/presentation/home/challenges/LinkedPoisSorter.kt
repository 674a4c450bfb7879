/*
 * Sorts a POI list by distance, combining LocationHelper's distance computation with the user
 * location from LocationProvider.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.presentation.LocationProvider
import com.calvedex.app.presentation.helper.LocationHelper

internal class LinkedPoisSorter(private val locationHelper: LocationHelper, private val locationProvider: LocationProvider) {
    // Orders the POIs by their distance from the user's current location
    suspend operator fun invoke(list: List<Poi>?): List<Poi>? {
        // A null list stays null. sortedWith returns a new stable-sorted list, so equally distant
        // POIs keep their input order, and compareBy reads the user location and recomputes
        // distances on every comparison.
        return list?.sortedWith(
            compareBy(
                { poi -> locationHelper.getFloatingPointDistanceFromLocation(userLocation = locationProvider.userLocation, referenceLocation = poi.location) },
            ),
        )
    }
}
