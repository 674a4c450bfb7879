/*
 * Gathers an event's title, description, categories, location, pricing, media, booking link and
 * distance bucket; all but id default to null, so id must be passed, even as null.
 */
package com.calvedex.app.entities.events

data class Event(
    val id: Int?,
    val title: String? = null,
    val longDescription: String? = null,
    val eventCategories: List<EventCategory>? = null,
    val geoInfo: GeoInfo? = null,
    val media: List<Medium>? = null,
    val pricing: Pricing? = null,
    val location: Location? = null,
    val bookingLink: String? = null,
    val distanceBucket: DistanceBucket? = null
)
