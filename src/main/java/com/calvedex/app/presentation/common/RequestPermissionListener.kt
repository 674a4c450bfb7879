/*
 * Callbacks through which a caller checks for and requests location permission.
 */
package com.calvedex.app.presentation.common

interface RequestPermissionListener {
    fun checkLocationPermission(): Boolean
    fun requestLocationPermission()
}
