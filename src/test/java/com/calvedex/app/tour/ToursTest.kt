/*
 * Checks the tours screens in a Robolectric run against the served tour data: the list with its
 * share action, a tour's detail page, and its route drawn on the map. openDetail launches Home,
 * opens the Tours tab and then the tour named by the tour field. It returns the activity together
 * with the texts from the click that opened the detail, and two tests start from it. Shared GPX
 * content is read back through the app's file provider, and the map's route is read from the
 * style's GeoJSON source.
 */
package com.calvedex.app.tour

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.common.databinding.ToursOverviewItemBinding
import com.calvedex.app.ui.tour.R
import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import com.mapbox.geojson.LineString
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/** The tours list from the served tours, sharing a tour's GPX, a tour's detail and its route on the map. */
@RunWith(AppRunner::class)
class ToursTest {

    /**
     * The tour the detail tests open; Start.click must find this name among the list's shown
     * texts.
     */
    private val tour = "Mullerthal Trail, route 1"

    private fun openDetail(): Pair<Activity, List<String>> {
        Start.servers
        val activity = Start.launchHome()
        Start.click(activity, "Tours")
        return activity to Start.click(activity, tour)
    }

    @Test
    fun toursListShowsTheServedToursAndSharesAGpx() {
        Start.servers
        val activity = Start.launchHome()
        val texts = Start.click(activity, "Tours")
        // Two tours, each with its duration in whole hours.
        for (shown in listOf("Moselle cycle path", "2 h", tour, "6 h")) assertTrue("$shown not in $texts", texts.contains(shown))
        val header = activity.findViewById<View>(R.id.tours_overview_header_container)!! // the first tour shows below the header
        // startsBelow checks that the first tour's text begins under the header rather than behind
        // it.
        assertTrue(Start.startsBelow(Start.findText(activity.window.decorView, "Moselle cycle path")!!, header))
        val list = activity.findViewById<RecyclerView>(R.id.tours_overview_recyclerview)!!
        // The adapter holds three items, while only two tour names are asserted.
        assertEquals(3, list.adapter!!.itemCount)
        DataBindingUtil.findBinding<ToursOverviewItemBinding>(Start.findText(activity.window.decorView, tour)!!)!!
            .overview.performClick() // the item's share icon
        Start.settle(activity)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.calvedex.app.fileprovider", uri.authority)
        // Reading the stream through the content resolver proves that the file provider serves the
        // written GPX.
        val gpx = activity.contentResolver.openInputStream(uri)!!.reader().readText()
        assertTrue(gpx, gpx.contains("<trkpt lat=\"49.8125\" lon=\"6.4210\">"))
    }

    @Test
    fun tourDetailShowsItsCategoryAndLinkedChallenge() {
        val (activity, top) = openDetail()
        // the rest of the page, scrolled to its end as a user does
        activity.findViewById<NestedScrollView>(R.id.tourDetailScroll)!!.fullScroll(View.FOCUS_DOWN)
        // The texts of the first screen and of the scrolled end are joined, so items from either
        // part count.
        val texts = top + Start.settle(activity)
        // its figures (the duration in hours, as the list shows it), start point and start button
        for (shown in listOf(tour, "Hiking", "Part of Castles and rivers", "Reachable by bus.", "6 h", "7.5 km", "Start at the first waymark.", "Start tour")) {
            assertTrue("$shown not in $texts", texts.contains(shown))
        }
        val calls = Start.servers.trackingCalls() // the detail view reported to the tour-report stub
        assertTrue(calls.toString(), calls.any { it.kind() == "detail" && it.ids() == "2001" })
        // after a rotation, which keeps the detail's view model, the e-mail icon still opens the mail chooser
        val rotated = ReflectionHelpers.getField<ActivityController<*>>(shadowOf(activity), "controller").recreate().get()
        Start.settle(rotated)
        rotated.findViewById<View>(R.id.tourDetailEmail)!!.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(rotated).nextStartedActivity.action)
    }

    @Test
    fun tourMapDrawsTheGpxRoute() {
        val (activity, _) = openDetail()
        activity.findViewById<View>(R.id.tourDetailMapImage)!!.performClick()
        Start.settle(activity)
        fun mapView(view: View): MapView? = view as? MapView
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { mapView(g.getChildAt(it)) } }
        var style: Style? = null
        // style is read right after getMapAsync, so the callback must have run by then or style!!
        // throws.
        mapView(activity.window.decorView)!!.getMapAsync { style = it.style }
        // single() fails unless the line source holds exactly one feature, and that feature's
        // geometry must be a LineString.
        val route = (style!!.getSource("line-source") as GeoJsonSource).features.single().geometry() as LineString
        assertEquals(7, route.coordinates().size) // the points of stubs/data/outdooractive/gpx/tour-2001.gpx
        // The route's first longitude and last latitude are compared with the GPX points within a
        // 1e-9 tolerance.
        assertEquals(6.421, route.coordinates().first().longitude(), 1e-9)
        assertEquals(49.7847, route.coordinates().last().latitude(), 1e-9)
        assertNotNull(style!!.getLayer("linelayer"))
    }
}
