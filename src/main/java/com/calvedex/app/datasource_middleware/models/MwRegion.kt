/*
 * Region with an id and displayName that are both required and non-null.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwRegion(
    @Json(name = "id") val id: Long,
    @Json(name = "displayName") val displayName: String,
)
