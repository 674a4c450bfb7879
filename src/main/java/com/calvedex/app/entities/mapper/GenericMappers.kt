/*
 * Maps points of interest, tours and event details onto one common list-item shape, and sets any
 * field a source does not provide to null.
 */
package com.calvedex.app.entities.mapper

import com.calvedex.app.entities.common.GenericListItem
import com.calvedex.app.entities.common.Location
import com.calvedex.app.entities.date.DateFormatter
import com.calvedex.app.entities.events.EventDate
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.tours.Tour

fun Poi.toGenericListItem(): GenericListItem = GenericListItem(
    id = id,
    name = name,
    category = null,
    imageUrls = imageUrls,
    location = location,
    date = null,
    lengthInMeters = null,
)

/**
 * The category label comes from the caller rather than from the tour itself.
 */
fun Tour.toGenericListItem(categoryName: String?): GenericListItem = GenericListItem(
    id = id,
    name = name,
    category = categoryName,
    imageUrls = imageUrls,
    location = location,
    date = null,
    lengthInMeters = lengthInMeters,
)

/**
 * A null id gives 0 and a null title an empty name; only the first category and the first date are
 * used, and coordinates stay zero with the location title as city.
 */
fun EventDetail.toGenericListItem(dateFormatter: DateFormatter): GenericListItem = GenericListItem(
    id = id?.toInt()?.toLong() ?: 0L,
    name = title ?: "",
    category = eventCategories?.firstOrNull()?.i18nName,
    imageUrls = media?.mapNotNull { it.imageLink } ?: emptyList(),
    location = Location(
        latitude = 0.0,
        longitude = 0.0,
        zipcode = null,
        city = location?.title,
        street = null,
        streetNo = null,
    ),
    date = formatDate(dateFormatter, eventDates?.firstOrNull()),
    lengthInMeters = null,
)

/**
 * Returns null only when there is no event date; a missing date or start time is formatted from an
 * empty string, and the two results are joined by a space.
 */
private fun formatDate(dateFormatter: DateFormatter, eventDate: EventDate?): String? {
    if (eventDate == null) return null

    val date = dateFormatter.formatDate(eventDate.date ?: "")
    val time = dateFormatter.formatDate(eventDate.startTime ?: "", DateFormatter.Format.Time)

    return "$date $time"
}
