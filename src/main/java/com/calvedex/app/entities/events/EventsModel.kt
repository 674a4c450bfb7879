/*
 * Sealed set of event models: a bare numeric range value, or one dated event occurrence with its
 * location text and favourite flag.
 */
package com.calvedex.app.entities.events

sealed class EventsModel {

    data class BucketRange(
        val value: Double
    ) : EventsModel()

    data class EventByGeoDistance(
        val id: Int?,
        val date: String?,
        val startTime: String?,
        val duration: Int?,
        val event: Event?,
        val location: String,
        val isFavorite: Boolean,
    ) : EventsModel() {
        /**
         * Gives -1 when the event or its id is null.
         */
        val eventIdAsLongOrNoId: Long = if (event?.id != null) event.id.toLong() else -1L
    }
}
