/*
 * Models the JSON body holding travel stories along with a version, a language and removed IDs;
 * every field is required and non-null.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwTravelStoriesResponse(
    @Json(name = "travelStories") val travelStories: List<MwTravelStory>,
    @Json(name = "version") val version: Long,
    @Json(name = "language") val language: String,
    @Json(name = "removedIds") val removedIds: List<Long>,
)
