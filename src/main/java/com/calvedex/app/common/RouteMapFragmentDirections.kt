/*
 * Gives a single entry point for navigating to the route map. It passes all five route values by
 * name to CommonGraphDirections.actionRouteMapFragment, and the private constructor leaves the
 * companion as the only way in.
 */
package com.calvedex.app.common

import androidx.navigation.NavDirections

class RouteMapFragmentDirections private constructor() {
    companion object {
        fun actionRouteMapFragment(
                userLatitude: Float,
                userLongitude: Float,
                locationLatitude: Float,
                locationLongitude: Float,
                locationAddress: String
        ): NavDirections = CommonGraphDirections.actionRouteMapFragment(
                userLatitude = userLatitude,
                userLongitude = userLongitude,
                locationLatitude = locationLatitude,
                locationLongitude = locationLongitude,
                locationAddress = locationAddress
        )
    }
}
