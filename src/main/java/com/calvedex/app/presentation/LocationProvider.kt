/*
 * Holds the last known user location and a mutable list of location listeners; it notifies no one
 * itself.
 */
package com.calvedex.app.presentation

import android.location.Location
import com.calvedex.app.presentation.common.UserLocationListener

class LocationProvider(userLocation: Location? = null) {
    var userLocation = userLocation
    val listeners = mutableListOf<UserLocationListener>()
}
