/*
 * Builds a lookup from java.time day numbers (Monday is 1 through Sunday is 7) to day names read
 * from the context's string resources.
 */
package com.calvedex.app.common

import android.content.Context
import java.time.DayOfWeek

object CommonFunctions {
    /**
     * Each call builds a new map from the given context's resources.
     */
    fun generateDayNamesMap(context: Context) = mapOf(
        DayOfWeek.MONDAY.value to context.getString(R.string.day_monday),
        DayOfWeek.TUESDAY.value to context.getString(R.string.day_tuesday),
        DayOfWeek.WEDNESDAY.value to context.getString(R.string.day_wednesday),
        DayOfWeek.THURSDAY.value to context.getString(R.string.day_thursday),
        DayOfWeek.FRIDAY.value to context.getString(R.string.day_friday),
        DayOfWeek.SATURDAY.value to context.getString(R.string.day_saturday),
        DayOfWeek.SUNDAY.value to context.getString(R.string.day_sunday)
    )
}
