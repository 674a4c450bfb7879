/*
 * Declares formatting of a distance given in meters, shaped by one of two Format choices.
 */
package com.calvedex.app.entities.distance

interface DistanceFormatter {
    sealed class Format {
        /**
         * Holds separate decimal places for meters and kilometers; picking the unit is left to
         * implementations.
         */
        data class MetersOrKilometers(
            val decimalPlacesMeters: Int,
            val decimalPlacesKilometers: Int
        ) : Format()

        data class Kilometers(val decimalPlaces: Int) : Format()
    }

    fun formatDistance(distanceInMeters: Double, format: Format): String
}
