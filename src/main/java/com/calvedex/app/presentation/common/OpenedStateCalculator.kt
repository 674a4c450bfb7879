package com.calvedex.app.presentation.common

import com.calvedex.app.entities.events.EventDate
import com.calvedex.app.entities.pois.Poi

import java.text.ParseException
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar

/**
 * Works out whether a point of interest is open right now and whether an event is running today;
 * the clock comes from the injected provider so the current time can be fixed.
 */
public class OpenedStateCalculator(
    private val localDateTimeProvider: IDateTimeProvider,
) {

    /**
     * dayNames is keyed by DayOfWeek.value, 1 for Monday through 7 for Sunday; the names must
     * match Poi.TimeInterval.dayName, ignoring case, or no interval is kept and the result is
     * closed.
     */
    private fun calculateIsOpened(dayNames: Map<Int, String?>, openingHours: List<Poi.TimeInterval>): Boolean {
        val currentTime = localDateTimeProvider.currentTime
        val currentDayOfTheWeek = currentTime.dayOfWeek
        // Get the day name for the current day of the week from the map.
        val currentDay = when (currentDayOfTheWeek) {
            DayOfWeek.MONDAY -> dayNames[DayOfWeek.MONDAY.value]
            DayOfWeek.TUESDAY -> dayNames[DayOfWeek.TUESDAY.value]
            DayOfWeek.WEDNESDAY -> dayNames[DayOfWeek.WEDNESDAY.value]
            DayOfWeek.THURSDAY -> dayNames[DayOfWeek.THURSDAY.value]
            DayOfWeek.FRIDAY -> dayNames[DayOfWeek.FRIDAY.value]
            DayOfWeek.SATURDAY -> dayNames[DayOfWeek.SATURDAY.value]
            DayOfWeek.SUNDAY -> dayNames[DayOfWeek.SUNDAY.value]
        }
        // Get the day name for the previous day of the week from the map.
        val previousDay = when (currentDayOfTheWeek) {
            DayOfWeek.MONDAY -> dayNames[DayOfWeek.SUNDAY.value]
            DayOfWeek.TUESDAY -> dayNames[DayOfWeek.MONDAY.value]
            DayOfWeek.WEDNESDAY -> dayNames[DayOfWeek.TUESDAY.value]
            DayOfWeek.THURSDAY -> dayNames[DayOfWeek.WEDNESDAY.value]
            DayOfWeek.FRIDAY -> dayNames[DayOfWeek.THURSDAY.value]
            DayOfWeek.SATURDAY -> dayNames[DayOfWeek.FRIDAY.value]
            DayOfWeek.SUNDAY -> dayNames[DayOfWeek.SATURDAY.value]
        }
        // Looks up yesterday too, so an interval like Friday 22:00-02:00 still counts as open at
        // 01:00 on Saturday.
        val finalOpeningHours = handleDayOverlaps(
            currentDay,
            previousDay,
            openingHours,
        )
        // Check if each interval's time from and time to opening hours contain the current local user time.
        if (finalOpeningHours.isEmpty()) return false

        // Only the first five characters, "HH:mm", are parsed, so seconds are ignored; a time
        // string shorter than five characters throws from substring.
        finalOpeningHours.forEach { timeInterval ->
            val start = timeInterval.timeFrom?.let { parseFormattedTime(it.substring(0, 5)) }
            val end = timeInterval.timeTo?.let { parseFormattedTime(it.substring(0, 5)) }
            if (start != null && end != null) {
                // Compares hours first and then minutes only on the boundary hours. With
                // 09:30-17:15, 12:00 is open, 09:10 is closed and 17:15 is still open, since both
                // ends count as open.
                if (currentTime.hour > start.get(Calendar.HOUR_OF_DAY) && currentTime.hour < end.get(Calendar.HOUR_OF_DAY) ||
                    currentTime.hour == start.get(Calendar.HOUR_OF_DAY) && currentTime.minute >= start.get(Calendar.MINUTE) ||
                    currentTime.hour == end.get(Calendar.HOUR_OF_DAY) && currentTime.minute <= end.get(Calendar.MINUTE)
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Handles time intervals whose opening hours go across midnight (e.g., 20:00-01:12).
     * Only intervals of the current day and the day before are kept; an interval of the previous day
     * that runs past midnight is kept from midnight until its end, and an interval of the current day
     * that runs past midnight is kept from its start until 23:59.
     */
    private fun handleDayOverlaps(
        currentDay: String?,
        previousDay: String?,
        openingHours: List<Poi.TimeInterval>,
    ): List<Poi.TimeInterval> {
        val updatedOpeningHours = mutableListOf<Poi.TimeInterval>()
        // Iterate through each opening hour. If the interval starts on the current day or the previous day, create new timeIntervals which do not contain the multiple days.
        // You can have a time interval such as 20:00 - 2:00 where the start time is on the current or previous day but ends on another. Create two separate time intervals: one from the start date to midnight, and one from midnight to the end date.
        openingHours.forEach { timeInterval ->
            val startsToday = timeInterval.dayName.equals(currentDay, true)
            // Both flags can be true when today and yesterday share a name; the first branch then
            // wins for an interval that runs past midnight.
            val startsYesterday = timeInterval.dayName.equals(previousDay, true)
            if (startsToday || startsYesterday) {
                val startTimeHour = timeInterval.timeFrom?.let { parseFormattedTime(it.substring(0, 5)) }?.get(Calendar.HOUR_OF_DAY)
                val endTimeHour = timeInterval.timeTo?.let { parseFormattedTime(it.substring(0, 5)) }?.get(Calendar.HOUR_OF_DAY)
                if (startTimeHour != null && endTimeHour != null) {
                    // Only hours are compared, so 10:30-10:45 counts as crossing midnight and is
                    // cut into 10:30-23:59 for today and 00:00-10:45 for yesterday's interval.
                    val endsTomorrow = startTimeHour >= endTimeHour
                    // Yesterday's intervals that end before midnight are dropped because they
                    // cannot cover the current time.
                    if (startsYesterday && endsTomorrow) {
                        // If the timeInterval started yesterday and runs past midnight, create a new time interval starting on the current day at midnight and stopping at its end time.
                        updatedOpeningHours.add(
                            Poi.TimeInterval(
                                currentDay,
                                "00:00",
                                timeInterval.timeTo,
                            ),
                        )
                    } else if (startsToday) {
                        if (endsTomorrow) {
                            // If the time interval starts today and ends tomorrow, create a new time interval starting on the current day and stopping at midnight.
                            updatedOpeningHours.add(
                                Poi.TimeInterval(
                                    currentDay,
                                    timeInterval.timeFrom,
                                    "23:59",
                                ),
                            )
                        } else {
                            // If the time interval starts today and does not end tomorrow, then add the current time interval to the updated time interval.
                            updatedOpeningHours.add(timeInterval)
                        }
                    }
                }
            }
        }
        return updatedOpeningHours
    }

    /**
     * Returns null when the text does not parse, and the interval is then skipped; the calendar's
     * date fields are not used, only the hour and minute.
     */
    private fun parseFormattedTime(formattedTime: String): Calendar? {
        try {
            val cal = Calendar.getInstance()
            CommonConstants.CONNECTION_TIME_FORMAT_PARSER.parse(formattedTime)?.let { date ->
                cal.time = date
                return cal
            }
        } catch (e: DateTimeParseException) {
            // no time, return null
        } catch (e: ParseException) {
            // no time, return null
        }
        return null
    }

    fun getOpenedState(
        dayNames: Map<Int, String?>,
        openingHours: List<Poi.TimeInterval>?,
        isTemporarilyClosed: Boolean,
    ): Boolean? {
        // Temporarily closed takes precedence over any opening hours, and null means no hours are
        // known, not closed.
        return when {
            isTemporarilyClosed -> false
            openingHours.isNullOrEmpty() -> null
            else -> calculateIsOpened(dayNames, openingHours)
        }
    }

    fun getOpenedStateText(
        dayNames: Map<Int, String?>,
        openedString: String,
        closedString: String,
        openingHours: List<Poi.TimeInterval>?,
        isTemporarilyClosed: Boolean,
    ): Pair<String, Boolean>? {
        return when {
            isTemporarilyClosed -> Pair(closedString, false)
            // No pair is returned without opening hours, so the caller shows no opened or closed
            // text.
            openingHours.isNullOrEmpty() -> null
            else -> {
                if (calculateIsOpened(dayNames, openingHours)) {
                    Pair(openedString, true)
                } else {
                    Pair(closedString, false)
                }
            }
        }
    }

    /**
     * True when any dated entry falls on today and either has no start time or has already
     * started; the end of the event is not checked. A date that is not ISO format throws here.
     */
    fun isEventCurrentlyActive(eventDates: List<EventDate>): Boolean {
        val now = localDateTimeProvider.currentTime

        return when {
            eventDates.isEmpty() -> false
            else -> {
                eventDates.any { eventDate ->
                    when {
                        eventDate.date == null -> false
                        else -> {
                            val eDate = LocalDate.parse(eventDate.date, DateTimeFormatter.ISO_DATE)
                            eDate.dayOfMonth == now.dayOfMonth && eDate.month == now.month && eDate.year == now.year && run {
                                when {
                                    eventDate.startTime.isNullOrEmpty() -> true
                                    else -> {
                                        val time = LocalTime.parse(eventDate.startTime, DateTimeFormatter.ISO_LOCAL_TIME)
                                        // Strictly after, so the event is not active at the exact
                                        // start minute and second.
                                        now.toLocalTime().isAfter(time)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public interface IDateTimeProvider {
        public val currentTime: ZonedDateTime
    }

    public object LuciDateTimeProvider : IDateTimeProvider {
        override val currentTime: ZonedDateTime
            get() {
                val localDateTime = LocalDateTime.now()
                // The local wall-clock time is tagged with this zone, not converted into it, so
                // the device's own time of day is what gets compared.
                val zone = ZoneId.of("Europe/Paris")
                return localDateTime.atZone(zone)
            }
    }
}
