/*
 * Holds one tour condition parsed from JSON, with all eight fields nullable so that absent or null
 * values leave a field null.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use a generated adapter class, and the key GeoJson fills
 * geoJson.
 */
@JsonClass(generateAdapter = true)
data class MwTourCondition(
    @Json(name = "category")
    val category: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "author")
    val author: String?,
    @Json(name = "GeoJson")
    val geoJson: String?,
    @Json(name = "dateFrom")
    val dateFrom: String?,
    @Json(name = "validTo")
    val validTo: String?,
    @Json(name = "coordinates")
    val coordinates: Coordinates?
)
