package com.calvedex.app.entities.tours

/**
 * Position of a tour condition; either value may be null when the source has none.
 */
data class Coordinates(
    val latitude: Double?,
    val longitude: Double?
)
