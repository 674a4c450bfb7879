/*
 * Serializable latitude/longitude pair, both nullable; luxembourgDefault builds one from two fixed
 * private constants.
 */
package com.calvedex.app.entities.events

import java.io.Serializable

data class GeoInfo(
    val latitude: Double?,
    val longitude: Double?
) : Serializable {
    companion object {
        private const val LUXEMBOURG_LATITUDE = 49.6106895
        private const val LUXEMBOURG_LONGITUDE = 6.1291014

        fun luxembourgDefault(): GeoInfo = GeoInfo(
            latitude = LUXEMBOURG_LATITUDE,
            longitude = LUXEMBOURG_LONGITUDE
        )
    }
}
