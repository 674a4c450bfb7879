/*
 * Checks two rules outside the app's runner: the opened-state calculator under a clock the test
 * moves, and the default distance formatter under the UK and US locales. The calculator reads the
 * time through its provider on every call, so reassigning now between calls walks it through the
 * week. The formatter test swaps the JVM's default locale and restores it in finally, so other
 * tests see the original.
 */
package com.calvedex.app.poi_detail

import com.calvedex.app.DefaultDistanceFormatter
import com.calvedex.app.entities.distance.DistanceFormatter
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.presentation.common.OpenedStateCalculator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale

/** The rules the POI detail and the favourites rest on: the opened state across a day, and the distance formatter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PoiRulesTest {

    @Test
    fun openedStateFollowsTheHoursOfTheDayAndTheNightBefore() {
        var now = LocalDateTime.of(2026, 12, 15, 9, 59) // a Tuesday
        // The getter reads now on each access, so state() only needs to assign it. The zone is
        // fixed, so the machine's own zone plays no part.
        val calculator = OpenedStateCalculator(object : OpenedStateCalculator.IDateTimeProvider {
            override val currentTime: ZonedDateTime get() = now.atZone(ZoneId.of("Europe/Paris"))
        })
        // Maps the numbers 1..7 to Monday..Sunday, as java.time's DayOfWeek numbers them, giving
        // the names the intervals use.
        val days = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
            .withIndex().associate { it.index + 1 to it.value }
        // Friday's interval ends before it starts, 20:00 to 02:00, so it runs past midnight into
        // Saturday.
        val hours = listOf(Poi.TimeInterval("Tuesday", "10:00:00", "18:00:00"), Poi.TimeInterval("Friday", "20:00:00", "02:00:00"))
        fun state(at: LocalDateTime): String? {
            now = at
            // Only the text is kept. The pair's second value is checked separately below.
            return calculator.getOpenedStateText(days, "Open", "Closed", hours, false)?.first
        }
        assertEquals("Closed", state(LocalDateTime.of(2026, 12, 15, 9, 59)))
        assertEquals("Open", state(LocalDateTime.of(2026, 12, 15, 10, 0)))
        // 18:00 still reads as open, so the closing minute is included. One minute later reads as
        // closed.
        assertEquals("Open", state(LocalDateTime.of(2026, 12, 15, 18, 0)))
        assertEquals("Closed", state(LocalDateTime.of(2026, 12, 15, 18, 1)))
        assertEquals("Closed", state(LocalDateTime.of(2026, 12, 16, 12, 0))) // Wednesday has no hours
        assertEquals("Open", state(LocalDateTime.of(2026, 12, 18, 23, 0))) // Friday night
        assertEquals("Open", state(LocalDateTime.of(2026, 12, 19, 1, 0))) // Saturday, still Friday's night
        // By 03:00 on Saturday the overnight interval ended at 02:00.
        assertEquals("Closed", state(LocalDateTime.of(2026, 12, 19, 3, 0)))
        now = LocalDateTime.of(2026, 12, 15, 12, 0)
        // At noon on the Tuesday, which reads as Open above, passing true as the last flag gives
        // Closed paired with false.
        assertEquals(Pair("Closed", false), calculator.getOpenedStateText(days, "Open", "Closed", hours, true))
        // An empty list of hours yields null, not Closed.
        assertNull(calculator.getOpenedStateText(days, "Open", "Closed", emptyList(), false))
    }

    @Test
    fun distanceIsShownInMetresBelowAKilometreAndInMilesOnlyForTheUs() {
        val formatter = DefaultDistanceFormatter()
        // The assertions show what these arguments give: 850.4 m becomes 850 m with no decimals,
        // and 1234.5 m becomes 1.2 km with one.
        val format = DistanceFormatter.Format.MetersOrKilometers(0, 1)
        val before = Locale.getDefault()
        // Restoring in finally keeps a failed assertion from leaving UK or US as the default for
        // later tests.
        try {
            Locale.setDefault(Locale.UK)
            assertEquals("850 m", formatter.formatDistance(850.4, format))
            assertEquals("1.2 km", formatter.formatDistance(1234.5, format))
            // Kilometers(0) rounds 2.96 km to 3 km.
            assertEquals("3 km", formatter.formatDistance(2960.0, DistanceFormatter.Format.Kilometers(0)))
            Locale.setDefault(Locale.US)
            // Under the US locale, 1500 m stays in metres with a grouping comma. The next line's
            // 3218.68 m is close to two miles of 1609.34 m each and shows as 2 mi.
            assertEquals("1,500 m", formatter.formatDistance(1500.0, format))
            assertEquals("2 mi", formatter.formatDistance(3218.68, DistanceFormatter.Format.MetersOrKilometers(0, 0)))
        } finally {
            Locale.setDefault(before)
        }
    }
}
