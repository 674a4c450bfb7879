/*
 * Holds one optional image URL read from the JSON key imageUrl.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwMedia(
    @Json(name = "imageUrl") val imageUrl: String?
)
