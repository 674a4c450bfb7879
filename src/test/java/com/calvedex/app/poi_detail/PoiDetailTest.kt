/*
 * Exercises the point-of-interest detail screen in a Robolectric run. Each test launches Home,
 * navigates to a POI by id, and checks the texts, started intents and navigation destinations that
 * follow. openPoi navigates to the POI. detailBinding reaches the data binding of the nav host's
 * primary fragment. row scrolls that fragment's recycler list to a row type, so the row's content
 * is in sight before Start.visibleTexts reads the screen. launchAtStation grants location
 * permissions and feeds a GPS fix before launching; the transport and route tests start from it.
 */
package com.calvedex.app.poi_detail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.poi_detail.databinding.ConnectionItemBinding
import com.calvedex.app.poi_detail.databinding.FragmentPoiDetailBinding
import com.calvedex.app.poi_detail.databinding.PaymentItemBinding
import com.calvedex.app.poi_detail.databinding.PoiDetailBookingsItemBinding
import com.calvedex.app.poi_detail.databinding.PoiDetailOffersBinding
import com.calvedex.app.poi_detail.databinding.PoiDetailOpeningHoursItemBinding
import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.LocalDateTime

/** A stub POI's detail (reached as the app navigates to it, by id), its transport, route, bookings and heart. */
@RunWith(AppRunner::class)
class PoiDetailTest {

    /**
     * Hands back what Start.navigate returns for the detail target; the first test reads it as the
     * shown texts and the others ignore it.
     */
    private fun openPoi(activity: Activity, poiId: Long): List<String> = Start.navigate(activity, NavigationTarget.PoiDetailScreen(poiId))

    /**
     * Looks up the fragment the nav host marks as primary; either !! fails the test at once when
     * no fragment is shown or its view has no data binding.
     */
    private fun detailBinding(activity: Activity): FragmentPoiDetailBinding =
        DataBindingUtil.getBinding(Start.navHost(activity).childFragmentManager.primaryNavigationFragment!!.requireView())!!

    /** Scrolls the detail, as a user does, to its first row of binding type T, and returns that row. */
    private inline fun <reified T : ViewDataBinding> row(activity: Activity): T {
        val rows = detailBinding(activity).poiDetailRecyclerview
        // Only rows the RecyclerView has laid out are its children, so firstNotNullOf throws
        // NoSuchElementException when no attached row is a T; after scrolling, a later call may
        // find rows an earlier one could not.
        val row = (0 until rows.childCount).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(rows.getChildAt(it)) as? T }
        Start.scrollIntoSight(activity, row.root)
        return row
    }

    /** The device stands at Luxembourg's central station, with the location permission granted. */
    private fun launchAtStation(): Activity {
        // The value is discarded, so only the getter's effect is wanted; every test reads it
        // before launching.
        Start.servers
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        // The GPS provider is enabled before the fix is simulated, and the fix carries the current
        // time.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 49.6; longitude = 6.1335; time = System.currentTimeMillis()
        })
        return Start.launchHome()
    }

    @Test
    fun detailShowsNameOpeningStateAndLinkedOffer() {
        Start.servers
        val activity = Start.launchHome()
        val texts = openPoi(activity, 1001)
        println("poi 1001: $texts")
        val now = LocalDateTime.now()
        // Mirrors the 10:00-18:00 hours checked below, closed on Mondays: Wednesday 14:30 gives
        // open, Monday 12:00 closed, 18:00 sharp open and 18:01 closed.
        val open = now.dayOfWeek != DayOfWeek.MONDAY && (now.hour in 10..17 || now.hour == 18 && now.minute == 0)
        for (shown in listOf("National Museum of Natural History", if (open) "Open" else "Closed")) {
            assertTrue("$shown not in $texts", texts.contains(shown))
        }
        // Called only to scroll the offers row into sight; its binding is not used.
        row<PoiDetailOffersBinding>(activity)
        assertTrue(Start.visibleTexts(activity.window.decorView).contains("Guided tour of the old town"))
        detailBinding(activity).poiDetailImagePhone.performClick()
        // nextStartedActivity takes the intent the phone icon started, so the dial action and its
        // tel: data are checked directly.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+352 46 22 33 1", dial.dataString)
        row<PoiDetailOpeningHoursItemBinding>(activity).openingHoursExpandIcon.performClick()
        // A second call scrolls again, now that expanding has made the row taller.
        row<PoiDetailOpeningHoursItemBinding>(activity) // scrolled to the opened days
        val days = Start.visibleTexts(activity.window.decorView)
        assertTrue(days.toString(), days.containsAll(listOf("Tuesday", "Sunday", "10:00-18:00")))
        row<PaymentItemBinding>(activity)
        val prices = Start.visibleTexts(activity.window.decorView)
        assertTrue(prices.toString(), prices.containsAll(listOf("Admission", "Adult €5.00")))
    }

    @Test
    fun transportSectionListsATripFromTheTimetable() {
        val activity = launchAtStation()
        openPoi(activity, 1001)
        // the trips, each scrolled into sight as a user does (a walk may come first, the bus later)
        val rows = detailBinding(activity).poiDetailRecyclerview
        // A lambda, so each call reads the list's current children instead of a snapshot taken
        // before the trips arrived.
        val trips = { (0 until rows.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(rows.getChildAt(it)) as? ConnectionItemBinding } }
        // Settles at most five times, and only while no trip row exists; once one appears, the
        // remaining rounds do nothing.
        repeat(5) { if (trips().isEmpty()) Start.settle(activity) } // the planner may answer after the detail has settled
        // Each trip is scrolled into sight, and the texts it returns are joined in row order.
        val texts = trips().flatMap { trip -> Start.scrollIntoSight(activity, trip.root) }
        println("poi 1001 transport: $texts")
        assertTrue(texts.toString(), texts.contains("Getting there"))
        // Matches a departure and arrival such as "09:05 – 09:40", with an en dash between the
        // times.
        assertTrue(texts.toString(), texts.any { Regex("\\d\\d:\\d\\d – \\d\\d:\\d\\d").matches(it) })
        assertTrue(texts.toString(), texts.contains("23")) // the bus line from the station to Grund
    }

    @Test
    fun routeScreenAndNavigateButtonHandTheCoordinatesOn() {
        val activity = launchAtStation()
        openPoi(activity, 1001)
        detailBinding(activity).poiDetailImageLink.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        println("navigate intent: $intent ${intent?.data}")
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The navigate icon's ACTION_VIEW intent carries the POI's coordinates, written with six
        // decimals.
        assertTrue(intent.dataString, intent.dataString!!.contains("destination=49.609800,6.135700"))

        val map = activity.findViewById<View>(com.calvedex.app.common.R.id.mapview)!!
        val down = SystemClock.uptimeMillis()
        // A down and an up at the same point 50 ms apart make a tap on the map, which must move
        // navigation to the route map destination.
        map.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        val texts = Start.settle(activity)
        println("route screen: $texts")
        assertEquals(com.calvedex.app.luxembourg_luci.R.id.routeMapFragment, Start.navHost(activity).navController.currentDestination?.id)
        assertTrue(texts.toString(), texts.contains("Luxembourg"))
    }

    @Test
    fun bookingTabsShowTheCardDiscount() {
        Start.servers
        val activity = Start.launchHome()
        openPoi(activity, 1002)
        row<PoiDetailBookingsItemBinding>(activity)
        val tour = Start.click(activity, "Guided tour")
        // Exactly one Book text is asserted, so a second button would fail the test.
        assertEquals(tour.toString(), 1, tour.count { it == "Book" }) // the guided tour's button; with no booking link, no booking tab
        openPoi(activity, 1001)
        row<PoiDetailBookingsItemBinding>(activity)
        val texts = Start.visibleTexts(activity.window.decorView)
        println("poi 1001 bookings: $texts")
        assertTrue(texts.toString(), texts.containsAll(listOf("Luxembourg Card", "Book", "Free entry")))
        // Tapping the card discount must move to the card fragment and show its bottom sheet.
        Start.click(activity, "Free entry")
        assertEquals(com.calvedex.app.luxembourg_luci.R.id.luxembourgCardFragment, Start.navHost(activity).navController.currentDestination?.id)
        assertTrue(Start.seen(activity.findViewById(R.id.luxembourgCardBottomSheetTitleToolbar)!!)) // the reservation sheet is up
    }

    @Test
    fun heartPutsThePoiInFavouritesAndASecondTapRemovesIt() {
        Start.servers
        val activity = Start.launchHome()
        openPoi(activity, 1002)
        detailBinding(activity).poiDetailImageFavourite.performClick()
        // Settling before switching tabs lets the favourite be stored before the list is read.
        Start.settle(activity)
        val withPoi = Start.click(activity, "Favourites")
        println("favourites after a heart tap: $withPoi")
        assertTrue(withPoi.toString(), withPoi.contains("Grand Ducal Palace"))
        openPoi(activity, 1002)
        // The same heart on the same POI, tapped again, must take the POI out of the list.
        detailBinding(activity).poiDetailImageFavourite.performClick()
        Start.settle(activity)
        val without = Start.click(activity, "Favourites")
        println("favourites after a second tap: $without")
        assertFalse(without.toString(), without.contains("Grand Ducal Palace"))
        Start.click(activity, "Events") // no favourite event: the tab ends its loading with an empty list
        assertFalse(Start.seen(activity.findViewById(R.id.loadingIndicator)!!))
    }
}
