/*
 * Models the JSON body listing tours and regions along with a version, a language and removed IDs.
 * Categories and filters are the only fields that may be null or absent.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwToursResponse(
    @Json(name = "tours") val tours: List<MwTour>,
    @Json(name = "categories") val categories: List<MwCategory>?,
    @Json(name = "filters") val filters: List<MwFilter>?,
    @Json(name = "regions") val regions: List<MwRegion>,
    @Json(name = "version") val version: Long,
    @Json(name = "language") val language: String,
    @Json(name = "removedIds") val removedIds: List<Long>,
)
