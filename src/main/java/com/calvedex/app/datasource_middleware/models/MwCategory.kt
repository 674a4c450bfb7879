/*
 * Category entry where id and displayName must be present and non-null, while parentCategory and
 * icon are optional.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwCategory(
    @Json(name = "parentCategory") val parentCategory: Long?,
    @Json(name = "icon") val icon: String?,
    @Json(name = "id") val id: Long,
    @Json(name = "displayName") val displayName: String
)
