/*
 * Models the top-level POI payload: POIs together with their categories, filters, regions and
 * labels, plus a version, a language and a list of removed ids.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null, so parsing fails if any of the eight keys is missing or null.
 */
@JsonClass(generateAdapter = true)
data class MwPoisResponse(
    @Json(name = "pois")
    val pois: List<MwPoi>,
    @Json(name = "categories")
    val categories: List<MwCategory>,
    @Json(name = "filters")
    val filters: List<MwFilter>,
    @Json(name = "regions")
    val regions: List<MwRegion>,
    @Json(name = "labels")
    val labels: List<MwLabel>,
    @Json(name = "version")
    val version: Long,
    @Json(name = "language")
    val language: String,
    @Json(name = "removedIds")
    val removedIds: List<Long>,
)
