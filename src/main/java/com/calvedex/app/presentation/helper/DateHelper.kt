package com.calvedex.app.presentation.helper

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale

object DateHelper {
    /**
     * Returns the hour of day from a given date.
     *
     * @param date milliseconds since unix epoch
     * @return hour of day of the given date
     */
    fun getHourFromDate(date: Long): Int {
        // Uses the default time zone, so the same millisecond value can give a different hour on
        // another device.
        val calendar = Calendar.getInstance(Locale.getDefault()).apply {
            timeInMillis = date
        }

        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    /**
     * Returns the minute from a given date.
     *
     * @param date milliseconds since unix epoch
     * @return minute of the given date
     */
    fun getMinuteFromDate(date: Long): Int {
        // The minute is read in the default time zone, the same as getHourFromDate.
        val calendar = Calendar.getInstance(Locale.getDefault()).apply {
            timeInMillis = date
        }

        return calendar.get(Calendar.MINUTE)
    }

    /**
     * Adds two weeks to the given milliseconds.
     *
     * @receiver milliseconds since unix epoch
     * @return changed milliseconds since unix epoch
     */
    fun Long.plusTwoWeeks(): Long {
        // Instant arithmetic adds exactly 14 × 24 hours, ignoring time zones, so a daylight saving
        // change moves the local clock time by an hour.
        return Instant.ofEpochMilli(this)
            .plus(14L, ChronoUnit.DAYS)
            .toEpochMilli()
    }

    /**
     * Sets the given hour and minute to the given date.
     *
     * @param date {@link Long}
     * @param hour {@link Int} to set
     * @param minute {@link Int} to set
     * @return {@link Long} value as new date in milliseconds
     */
    fun setHourAndMinuteToDate(date: Long, hour: Int, minute: Int): Long {
        // Seconds and milliseconds are kept from the input, so 10:15:42.500 with hour 8 and minute
        // 0 becomes 08:00:42.500 on the same local day.
        val modifiedCalendar = Calendar.getInstance(Locale.getDefault()).apply {
            timeInMillis = date
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }

        // Out-of-range values such as hour 25 roll over into the next day, because Calendar is
        // lenient by default.
        return modifiedCalendar.timeInMillis
    }
}
