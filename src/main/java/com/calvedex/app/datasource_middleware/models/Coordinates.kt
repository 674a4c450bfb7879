/*
 * Holds a latitude and longitude, each nullable, read from and written to JSON by Moshi.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coordinates(
    @param:Json(name = "latitude") val latitude: Double?,
    @param:Json(name = "longitude") val longitude: Double?,
)
