/*
 * Holds an optional date range in epoch milliseconds and derives display strings from it with the
 * shared formatDate and formatTime extensions. formattedDate picks formattedFrom, formattedTo or
 * both joined, depending on which ends are set, and toBookingInfo copies all four fields into a
 * BookingInfo.
 */
package com.calvedex.app.entities.offers

import com.calvedex.app.entities.common.BookingInfo
import com.calvedex.app.entities.util.formatDate
import com.calvedex.app.entities.util.formatTime
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

data class AvailabilityInfo(
    val fromDate: Long?,
    val toDate: Long?,
    val info: String? = null,
    val supportedLanguages: List<String>?
) {
    val formattedDate: String?
        get() {
            return when {
                fromDate == null && toDate == null -> null
                fromDate != null && toDate == null -> formattedFrom
                fromDate == null && toDate != null -> formattedTo
                // Reached only with both ends set; identical timestamps show one date instead of a
                // range.
                fromDate == toDate -> formattedFrom
                else -> "$formattedFrom - $formattedTo"
            }
        }

    val formattedFrom: String?
        get() {
            return fromDate?.let { it.formatDate() }
        }

    // A start time of exactly midnight (UTC) means no time was given
    val formattedFromTime: String?
        get() {
            return fromDate?.let {
                // The check uses the UTC offset whatever the device zone, and it ignores
                // milliseconds, so 500 ms past midnight still counts as no time.
                val zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC)
                if (zonedDateTime.toLocalTime().hour == 0 && zonedDateTime.toLocalTime().minute == 0 && zonedDateTime.toLocalTime().second == 0)
                    null
                else it.formatTime()
            }
        }

    val formattedTo: String?
        get() {
            return toDate?.let { it.formatDate() }
        }

    fun toBookingInfo() = BookingInfo(
        fromDate = fromDate,
        toDate = toDate,
        info = info,
        supportedLanguages = supportedLanguages
    )
}
