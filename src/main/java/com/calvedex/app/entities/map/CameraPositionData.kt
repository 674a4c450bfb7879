/*
 * Immutable map camera state: coordinates, altitude, bearing, tilt and zoom.
 */
package com.calvedex.app.entities.map

data class CameraPositionData(
    val longitude: Double,
    val latitude: Double,
    val altitude: Double,
    val bearing: Double,
    val tilt: Double,
    val zoom: Double,
)
