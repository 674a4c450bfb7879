/*
 * Formats an event's date and start time with the given DateFormatter and joins them with a space,
 * passing an empty string for any missing part.
 */
package com.calvedex.app.common.extensions

import com.calvedex.app.entities.date.DateFormatter
import com.calvedex.app.entities.events.EventsModel

fun EventsModel.EventByGeoDistance.formatDateAndTime(dateFormatter: DateFormatter): String =
    "${dateFormatter.formatDate(date.orEmpty())} ${
        dateFormatter.formatDate(
            startTime.orEmpty(),
            DateFormatter.Format.Time,
        )
    }"
