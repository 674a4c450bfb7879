package com.calvedex.app.events

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.common.details.DetailsAdapter
import com.calvedex.app.common.details.EventDetailItem
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.entities.util.formatDate
import com.calvedex.app.luxembourg_luci.R
import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Jobs 21-22: the events screen (reached by the Events navigation target) on the GraphQL stub's data, and an event's detail. */
@RunWith(AppRunner::class)
class EventsTest {

    @Test
    fun eventsScreenListsTheStubsEvents() {
        Start.servers
        val activity = Start.launchHome()
        val texts = Start.navigate(activity, NavigationTarget.Events)
        println("events: $texts")
        for (shown in listOf("Events", "Concerts", "Winter concert", "Christmas market", "Philharmonie Luxembourg")) {
            assertTrue("$shown not in $texts", texts.contains(shown))
        }
    }

    @Test
    fun choosingACategoryNarrowsTheList() {
        Start.servers
        val activity = Start.launchHome()
        Start.navigate(activity, NavigationTarget.Events)
        var chip = Start.findText(activity.findViewById<View>(R.id.detail_header_recyclerview)!!, "Concerts")!!
        while (!chip.isClickable) chip = chip.parent as View // the chip, not the event cards' category labels
        chip.performClick()
        val texts = Start.settle(activity)
        println("concerts: $texts")
        assertTrue(texts.toString(), texts.contains("Winter concert"))
        assertFalse(texts.toString(), texts.contains("Christmas market"))
    }

    /** Job 22: a tapped event opens with its location and dates; "add to calendar" fires the calendar's insert intent. */
    @Test
    fun eventDetailShowsDatesAndLocationAndAddsToCalendar() {
        Start.servers
        val activity = Start.launchHome()
        Start.navigate(activity, NavigationTarget.Events)
        val texts = Start.click(activity, "Winter concert")
        println("event detail: $texts")
        assertTrue(texts.toString(), texts.contains("Winter concert"))
        val list = activity.findViewById<RecyclerView>(R.id.detailsRecyclerView)!!
        val bookings = list.findViewHolderForAdapterPosition((list.adapter as DetailsAdapter).currentList.indexOfFirst { it is EventDetailItem.EventBookings })!!
        (list.parent.parent as NestedScrollView).scrollTo(0, bookings.itemView.top) // the user scrolls down to the dates
        val dates = Start.settle(activity)
        println("event dates: $dates")
        // the dates with their book button, and the location below them
        for (shown in listOf(LocalDate.now().plusDays(1).toString().formatDate(), "Book", "Philharmonie Luxembourg")) {
            assertTrue("$shown not in $dates", dates.contains(shown))
        }
        activity.findViewById<View>(R.id.calendarButton)!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals("Winter concert", intent.getStringExtra(CalendarContract.Events.TITLE))
        assertTrue(intent.hasExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME))
    }
}
