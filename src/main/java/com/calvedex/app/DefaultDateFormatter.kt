/*
 * Turns date strings and epoch milliseconds into text for the default locale and time zone, and
 * turns elapsed milliseconds into minutes and seconds. A string is first parsed by parseDateString
 * with a pattern chosen by the style. The resulting ZonedDateTime goes to the same format method
 * used for millisecond input, which picks a localized formatter by style.
 */
package com.calvedex.app

import com.calvedex.app.entities.date.DateFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd"

private const val TIME_FORMAT_HH_MM_SS = "HH:mm:ss"
private const val TIME_FORMAT_WITH_MIN_SEC = "mm:ss"

class DefaultDateFormatter : DateFormatter {
    /**
     * A string that cannot be parsed gives an empty result instead of an exception.
     */
    override fun formatDate(dateToFormat: String, format: DateFormatter.Format): String {
        val date = parseDateString(dateToFormat, format)
        return date?.let { format(format, it) } ?: ""
    }

    override fun formatDate(milliseconds: Long, format: DateFormatter.Format): String {
        val date = ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(milliseconds),
            ZoneId.systemDefault()
        )
        return format(format, date)
    }

    /**
     * Date uses the medium date style, and DateAndTime and Time use the short style of the default
     * locale.
     */
    private fun format(style: DateFormatter.Format, date: ZonedDateTime) = when (style) {
        DateFormatter.Format.Date -> DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        DateFormatter.Format.DateAndTime -> DateTimeFormatter.ofLocalizedDateTime(
            FormatStyle.SHORT
        )
        DateFormatter.Format.Time -> DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    }.format(date)

    /**
     * Date and DateAndTime both expect yyyy-MM-dd, so DateAndTime output shows midnight. Time
     * expects HH:mm:ss, which is read as that time on 1 January 1970 in the default zone. Text
     * after a matched prefix is ignored.
     */
    private fun parseDateString(
        dateString: String,
        style: DateFormatter.Format
    ): ZonedDateTime? {
        return try {
            val pattern = when (style) {
                DateFormatter.Format.Date, DateFormatter.Format.DateAndTime -> {
                    SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD, Locale.getDefault())
                }
                DateFormatter.Format.Time ->
                    SimpleDateFormat(TIME_FORMAT_HH_MM_SS, Locale.getDefault())
            }

            pattern.parse(dateString)?.let {
                ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(it.time),
                    ZoneId.systemDefault()
                )
            }
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * UTC stops the zone offset from shifting the value. Hours are not shown, so 125,000 ms gives
     * 02:05 and 3,725,000 ms also gives 02:05.
     */
    override fun formatElapsedTime(milliseconds: Long): String {
        val simpleDateFormat = SimpleDateFormat(TIME_FORMAT_WITH_MIN_SEC, Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat.format(Date(milliseconds))
    }
}
