/*
 * Declares formatting of millisecond or string timestamps as date, time or both, plus elapsed
 * durations; Format defaults to Date.
 */
package com.calvedex.app.entities.date

interface DateFormatter {
    sealed class Format {
        object Date : Format()
        object Time : Format()
        object DateAndTime : Format()
    }

    fun formatDate(milliseconds: Long, format: Format = Format.Date): String

    fun formatDate(dateToFormat: String, format: Format = Format.Date): String

    fun formatElapsedTime(milliseconds: Long): String
}
