/*
 * Holds one travel story as read from JSON, with its nested pages. Moshi maps each property to the
 * key in its @Json annotation, so storyPages is read from and written to "stories". Only title, id
 * and enabled are non-null, and every other field may be absent or null.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwTravelStory(
    @Json(name = "title") val title: String,
    @Json(name = "subTitle") val subTitle: String?,
    @Json(name = "descriptionShort") val descriptionShort: String?,
    @Json(name = "descriptionLong") val descriptionLong: String?,
    @Json(name = "author") val author: String?,
    @Json(name = "link") val link: String?,
    @Json(name = "linkText") val linkText: String?,
    @Json(name = "audioUrl") val audioUrl: String?,
    @Json(name = "imageUrls") val imageUrls: List<String>?,
    @Json(name = "stories") val storyPages: List<MwTravelStoryPage>?,
    @Json(name = "id") val id: Long,
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "trackingKey") val trackingKey: String?
) {

    /**
     * Each page points to places by numeric id in mentionedPois instead of embedding them. Only
     * title is required.
     */
    @JsonClass(generateAdapter = true)
    data class MwTravelStoryPage(
        @Json(name = "title") val title: String,
        @Json(name = "descriptionDetailed") val descriptionDetailed: String?,
        @Json(name = "descriptionGeneral") val descriptionGeneral: String?,
        @Json(name = "mentionedPois") val mentionedPois: List<Long>?,
        @Json(name = "imageUrls") val imageUrls: List<String>?
    )
}
