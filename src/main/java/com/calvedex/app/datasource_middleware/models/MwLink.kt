package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model class used to allow Moshi to map JSON objects to Kotlin structures.
 */
@JsonClass(generateAdapter = true)
data class MwLink(
    @Json(name = "url") val url: String?,
    @Json(name = "text") val text: String?
)
