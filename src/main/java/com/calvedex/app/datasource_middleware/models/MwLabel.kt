package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model class used to allow Moshi to map JSON objects to Kotlin structures.
 */
@JsonClass(generateAdapter = true)
data class MwLabel(
    @Json(name = "id") val id: Long,
    @Json(name = "displayName") val displayName: String
)
