/*
 * Callback that receives the user's location once ready, possibly null.
 */
package com.calvedex.app.presentation.common

import android.location.Location

interface UserLocationListener {
    fun onUserLocationReady(location: Location?)
}
