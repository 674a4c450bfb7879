/*
 * Packs the five route-screen values into a NavDirections object so the navigation component can
 * follow the action with them as a Bundle. The companion factory builds an ActionRouteMapFragment,
 * and its arguments getter writes each value under its property name.
 */
package com.calvedex.app.common

import androidx.navigation.NavDirections
import android.os.Bundle

/**
 * The private constructor leaves the companion factory as the only way in, and the outer class
 * holds no state.
 */
class CommonGraphDirections private constructor() {
    companion object {
        fun actionRouteMapFragment(
            userLatitude: Float,
            userLongitude: Float,
            locationLatitude: Float,
            locationLongitude: Float,
            locationAddress: String
        ): NavDirections =
            ActionRouteMapFragment(
                userLatitude,
                userLongitude,
                locationLatitude,
                locationLongitude,
                locationAddress
            )
    }

    data class ActionRouteMapFragment(
        val userLatitude: Float,
        val userLongitude: Float,
        val locationLatitude: Float,
        val locationLongitude: Float,
        val locationAddress: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_routeMapFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each access, so editing the returned Bundle does not
                // change this object.
                val result = Bundle()
                // These string keys are what the receiving destination reads, so they must stay in
                // step with its argument names.
                result.putFloat("userLatitude", this.userLatitude)
                result.putFloat("userLongitude", this.userLongitude)
                result.putFloat("locationLatitude", this.locationLatitude)
                result.putFloat("locationLongitude", this.locationLongitude)
                result.putString("locationAddress", this.locationAddress)
                return result
            }
    }
}
