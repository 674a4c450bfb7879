/*
 * Drives the real app through AppRunner and the Start helpers. Each test reads Start.servers,
 * launches the home activity, navigates to Events and collects the texts shown once the UI
 * settles. The assertions look for titles, category chips and dates from the stub's data, so they
 * depend on that data and on today's date. The location test grants permissions and simulates a
 * fix before launch. It then works the filter sheet and drags its radius slider with synthetic
 * touch events.
 */
package com.calvedex.app.events

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.provider.CalendarContract
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.common.FilterItemAdapter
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The events screen (reached by the Events navigation target) on the GraphQL stub's data, and an event's detail. */
@RunWith(AppRunner::class)
class EventsTest {

    @Test
    fun eventsScreenListsTheStubsEvents() {
        // Every test reads Start.servers before launching, and the value itself is not used.
        Start.servers
        val activity = Start.launchHome()
        val texts = Start.navigate(activity, NavigationTarget.Events)
        println("events: $texts")
        // The texts are checked for each title, chip and place name, in any order.
        for (shown in listOf("Events", "Concerts", "Winter concert", "Christmas market", "Philharmonie Luxembourg")) {
            assertTrue("$shown not in $texts", texts.contains(shown))
        }
    }

    @Test
    fun choosingACategoryNarrowsTheList() {
        Start.servers
        val activity = Start.launchHome()
        Start.navigate(activity, NavigationTarget.Events)
        val chips = Start.visibleTexts(activity.findViewById<View>(R.id.detail_header_recyclerview)!!)
        assertEquals(listOf("Concerts", "Exhibitions", "Family"), chips) // side by side, each as wide as its name
        var chip = Start.findText(activity.findViewById<View>(R.id.detail_header_recyclerview)!!, "Concerts")!!
        while (!chip.isClickable) chip = chip.parent as View // the chip, not the event cards' category labels
        chip.performClick()
        // The screen is read again after the click, so the check applies to the list after the
        // chip was chosen.
        val texts = Start.settle(activity)
        println("concerts: $texts")
        assertTrue(texts.toString(), texts.contains("Winter concert"))
        assertFalse(texts.toString(), texts.contains("Christmas market"))
    }

    /** A tapped event opens with its location and dates; "add to calendar" fires the calendar's insert intent. */
    @Test
    fun eventDetailShowsDatesAndLocationAndAddsToCalendar() {
        Start.servers
        val activity = Start.launchHome()
        Start.navigate(activity, NavigationTarget.Events)
        // Opens the event by tapping its title, and the texts returned are the detail screen's.
        val texts = Start.click(activity, "Winter concert")
        println("event detail: $texts")
        assertTrue(texts.toString(), texts.contains("Winter concert"))
        val list = activity.findViewById<RecyclerView>(R.id.detailsRecyclerView)!!
        // Looks up the bookings row by its index in the adapter's current list; the !! fails if
        // that row is not laid out.
        val bookings = list.findViewHolderForAdapterPosition((list.adapter as DetailsAdapter).currentList.indexOfFirst { it is EventDetailItem.EventBookings })!!
        (list.parent.parent as NestedScrollView).scrollTo(0, bookings.itemView.top) // the user scrolls down to the dates
        // The expected date is tomorrow, formatted as the app formats it, so this event in the
        // stub's data has to fall on the day after the run.
        val dates = Start.settle(activity)
        println("event dates: $dates")
        // the dates with their book button, and the location below them
        for (shown in listOf(LocalDate.now().plusDays(1).toString().formatDate(), "Book", "Philharmonie Luxembourg")) {
            assertTrue("$shown not in $dates", dates.contains(shown))
        }
        // The calendar button has to start an ACTION_INSERT intent with the event's title and a
        // begin time, and nextStartedActivity returns the intent Robolectric recorded.
        activity.findViewById<View>(R.id.calendarButton)!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals("Winter concert", intent.getStringExtra(CalendarContract.Events.TITLE))
        assertTrue(intent.hasExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME))
    }

    /**
     * At a device location in Remich, "Nearest" sorts the events by their distance from it, within the
     * radius that choosing it turns on (10 km: the Moselle's event alone); the radius dragged to 20 km lists them all,
     * nearest first.
     */
    @Test
    fun nearestSortingAndRadiusNarrowTheEvents() {
        Start.servers
        val app = RuntimeEnvironment.getApplication()
        // Both permissions are granted and a fix is simulated before the activity launches, so the
        // screen starts with this position as the device location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 49.545; longitude = 6.36; time = System.currentTimeMillis()
        })
        val activity = Start.launchHome()
        Start.navigate(activity, NavigationTarget.Events)
        // The filter icon opens the bottom sheet, and settling first lets its rows be laid out
        // before they are clicked.
        activity.findViewById<View>(R.id.detail_header_filter_icon)!!.performClick()
        Start.settle(activity)
        Start.click(activity, "Nearest")
        val near = Start.click(activity, "Show results")
        println("nearest: $near")
        assertTrue(near.toString(), "Moselle wine tasting" in near && "Jazz night" !in near && "Winter concert" !in near)
        val header = activity.findViewById<View>(R.id.toolbar_container)!! // the one result shows below the header
        assertTrue(Start.startsBelow(Start.findText(activity.window.decorView, "Moselle wine tasting")!!, header))
        activity.findViewById<View>(R.id.detail_header_filter_icon)!!.performClick()
        Start.settle(activity)
        // Among the sheet's laid-out rows only one holder is a simple slider, and single() fails
        // if there are none or several.
        val sheet = activity.findViewById<RecyclerView>(R.id.filterbottomSheetRecyclerview)!!
        val slider = (0 until sheet.childCount).map { sheet.getChildViewHolder(sheet.getChildAt(it)) }
            .filterIsInstance<FilterItemAdapter.FilterItemSimpleSliderViewHolder>().single().binding.filterItemSearchbarSimpleslider
        // Maps a km value to an x on the track: the left padding plus the value's share of valueTo
        // times the track width, so half of valueTo lands mid-track.
        val x = { km: Float -> slider.trackSidePadding + km / slider.valueTo * slider.trackWidth }
        // Sends down at 10, move to 15 and up at 20 as one full gesture, so the drag finishes at
        // 20 km.
        for ((action, km) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 15f, MotionEvent.ACTION_UP to 20f)) {
            // Every event uses the same timestamps and sits at half the slider's height, inside
            // its touch area.
            slider.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x(km), slider.height / 2f, 0))
        }
        val wider = Start.click(activity, "Show results")
        println("within 20 km: $wider")
        // Only the order of these titles is checked: the Moselle event comes before the Jazz
        // night, whatever else is listed.
        assertEquals(listOf("Moselle wine tasting", "Jazz night"), wider.filter { it == "Moselle wine tasting" || it == "Jazz night" || it == "Sound art installation" }.take(2))
    }
}
