/*
 * Models a travel story and its pages as immutable data, where each page may carry both POI ids
 * and full Poi objects.
 */
package com.calvedex.app.entities.travelstories

import com.calvedex.app.entities.pois.Poi

/**
 * Only title, id and enabled are non-null, and every other field may be null.
 */
data class TravelStory(
    val title: String,
    val subTitle: String?,
    val descriptionShort: String?,
    val descriptionLong: String?,
    val author: String?,
    val link: String?,
    val linkText: String?,
    val audioUrl: String?,
    val imageUrls: List<String>?,
    val storyPages: List<TravelStoryPage>?,
    val id: Long,
    val enabled: Boolean,
    val trackingKey: String?
) {
    data class TravelStoryPage(
        val title: String,
        val descriptionDetailed: String?,
        val descriptionGeneral: String?,
        val mentionedPois: List<Long>?,
        val mentionedPoisData: List<Poi>?,
        val imageUrls: List<String>?
    )
}
