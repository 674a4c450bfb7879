/*
 * Extension functions that turn date strings and epoch-millisecond values into short,
 * locale-dependent date or time text, always using the device's default time zone.
 */
package com.calvedex.app.entities.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

fun String.formatDate(): String {
    try {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(this).let {
            DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(ZonedDateTime.ofInstant(Instant.ofEpochMilli(it.time), ZoneId.systemDefault()))
        }
    } catch (e: ParseException) {
        // Unparseable input is returned unchanged instead of throwing, so callers always get
        // displayable text.
        return this
    }
}

fun Long.formatDate(): String {
    return ZonedDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault()).let {
        DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(it)
    }
}

/**
 * Same conversion as Long.formatDate, but renders only the time of day.
 */
fun Long.formatTime(): String {
    return ZonedDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault()).let {
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(it)
    }
}
