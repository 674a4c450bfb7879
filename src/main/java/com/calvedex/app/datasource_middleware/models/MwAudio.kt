/*
 * Holds an audio entry's numeric id, url and title, each nullable when missing from JSON.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwAudio(
    @param:Json(name = "id") val id: Long?,
    @param:Json(name = "url") val url: String?,
    @param:Json(name = "title") val title: String?,
)
