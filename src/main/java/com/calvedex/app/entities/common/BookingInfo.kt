/*
 * Describes one bookable slot, given either as epoch-millisecond fromDate/toDate bounds or as a
 * yyyy-MM-dd date with an optional HH:mm start time. From whichever fields are set it derives
 * begin and end instants and display strings. Begin and end prefer the millisecond fields and fall
 * back to parsing date and startTime. Display text goes through the formatDate and formatTime
 * extensions.
 */
package com.calvedex.app.entities.common

import com.calvedex.app.entities.util.formatDate
import com.calvedex.app.entities.util.formatTime
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Fixed length added only to an end computed from date: 10800000 ms.
 */
private const val THREE_HOURS_IN_MILLISECONDS = 3L * 60 * 60 * 1000

/**
 * date	 -> yyyy-MM-dd,
 * fromDate	 -> Long time in milliseconds
 * info	 -> String
 * soldOut	 -> Boolean
 * startTime	 -> format HH:mm
 * toDate	 -> Long time in milliseconds
 * url	 -> String
 */
data class BookingInfo(
    val fromDate: Long? = null,
    val toDate: Long? = null,
    val date: String? = null,
    val info: String? = null,
    val soldOut: Boolean? = null,
    val startTime: String? = null,
    val supportedLanguages: List<String>? = null,
    val url: String? = null,
) {
    private val formattedFrom: String?
        get() = fromDate?.formatDate()
    private val formattedTo: String?
        get() = toDate?.formatDate()

    val beginInMilliseconds: Long?
        get() {
            // fromDate is cut to its calendar day in the system zone, so its own time of day is
            // dropped and replaced by startTime or midnight.
            return (if (fromDate != null) {
                ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(fromDate),
                    ZoneId.systemDefault()
                ).toLocalDate()
            } else if (date != null) {
                LocalDate.parse(date, DateTimeFormatter.ISO_LOCAL_DATE)
            } else {
                null
            })?.run {
                // With no startTime the day starts at UTC midnight, but a startTime is placed in
                // the system zone, so the two branches can differ by the zone offset.
                if (startTime == null) {
                    this.atStartOfDay(ZoneId.of("UTC"))
                } else {
                    LocalDateTime.of(this, LocalTime.parse(startTime, DateTimeFormatter.ISO_LOCAL_TIME))
                        .atZone(ZoneId.systemDefault())
                }
            }?.toInstant()?.toEpochMilli()
        }

    /**
     * toDate is returned unchanged; only an end computed from date gets three hours added, e.g. a
     * date at UTC midnight T yields T + 10800000.
     */
    val endInMilliseconds: Long?
        get() = toDate ?:
            date?.let { LocalDate.parse(date, DateTimeFormatter.ISO_LOCAL_DATE) }?.run {
                if (startTime == null) {
                    this.atStartOfDay(ZoneId.of("UTC"))
                } else {
                    LocalDateTime.of(this, LocalTime.parse(startTime, DateTimeFormatter.ISO_LOCAL_TIME))
                        .atZone(ZoneId.systemDefault())
                }
            }?.toInstant()?.let { instant -> instant.toEpochMilli() + THREE_HOURS_IN_MILLISECONDS }

    val formattedDate: String?
        get() {
            if (date != null) {
                val formattedDate = date.formatDate()
                // If formatDate on date yields null, the method falls through to the millisecond
                // fields.
                if (formattedDate != null) {
                    return formattedDate
                }
            }

            if (fromDate == null && toDate == null) {
                return null
            }

            if (fromDate != null && toDate == null) {
                return formattedFrom
            }

            if (fromDate == null && toDate != null) {
                return formattedTo
            }

            // Equal bounds show one date; otherwise both are joined with " - ".
            return if (fromDate == toDate) {
                formattedFrom
            } else {
                formattedFrom + " - " + formattedTo
            }
        }

    val formattedFromTime: String?
        get() = startTime ?: run {
            fromDate?.let {
                val formattedStartDate = ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(it),
                    ZoneOffset.UTC
                )

                val startTime = formattedStartDate.toLocalTime()

                // startTime wins outright; otherwise a fromDate exactly at UTC midnight counts as
                // having no time and gives null, and any other instant is formatted.
                if ((startTime.hour != 0 || startTime.minute != 0 || startTime.second != 0)) {
                    it.formatTime()
                } else {
                    null
                }
            }
        }
}
