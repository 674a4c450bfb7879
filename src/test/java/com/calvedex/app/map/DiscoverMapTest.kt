/*
 * Opens the map from Home's map icon, checks that its controls sit below the header, taps Vianden
 * Castle's symbol by projecting its coordinates to screen pixels, then opens the POI card that
 * appears and checks that the detail destination is reached.
 */
package com.calvedex.app.map

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calvedex.app.map.databinding.FragmentMapViewBinding
import com.calvedex.app.luxembourg_luci.R
import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The Home map icon opens the discover map; a tap on a POI's symbol shows its card, which opens its detail. */
@RunWith(AppRunner::class)
class DiscoverMapTest {

    /**
     * A depth-first search that returns the first MapView found, or null when the tree holds none.
     */
    private fun mapView(view: View): MapView? = when (view) {
        is MapView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { mapView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aTapOnAPoiSymbolLeadsToItsDetail() {
        Start.servers
        val activity = Start.launchHome()
        activity.findViewById<View>(R.id.homeMapIcon)!!.performClick()
        Start.settle(activity)
        val navController = Start.navHost(activity).navController
        assertEquals(R.id.mapFragment, navController.currentDestination?.id)
        // The binding comes from the view of the nav host's primary fragment, which is the map
        // fragment just navigated to.
        val binding = DataBindingUtil.getBinding<FragmentMapViewBinding>(Start.navHost(activity).childFragmentManager.primaryNavigationFragment!!.requireView())!!
        val header = binding.mapHeaderContainer.root // the buttons and the map show below the header
        // Each of the two buttons and the map must be visible and start below the header.
        for (below in listOf(binding.mapFocusButton, binding.mapHideButton, binding.mapview)) assertTrue(Start.seen(below) && Start.startsBelow(below, header))
        val map = mapView(activity.window.decorView)!!
        // Inside the callback the map is ready, so its projection turns the castle's coordinates
        // into screen pixels.
        map.getMapAsync { mapboxMap ->
            val point = mapboxMap.projection.toScreenLocation(LatLng(49.9353, 6.2015)) // Vianden Castle (stub POI 1005)
            val time = SystemClock.uptimeMillis()
            // A DOWN and an UP at the same point, 50 ms apart and with no meta state, form a tap.
            map.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point.x, point.y, 0))
            map.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, point.x, point.y, 0))
        }
        // The settle runs the tap handling, so the POI card's texts are included.
        val texts = Start.settle(activity)
        println("map: $texts")
        assertTrue(texts.toString(), "Vianden Castle" in texts)
        val detail = Start.click(activity, "Vianden Castle")
        println("detail: $detail")
        // Clicking the card's title must navigate to the POI detail.
        assertEquals(R.id.poiDetailFragment, navController.currentDestination?.id)
        assertTrue(detail.toString(), "Vianden Castle" in detail)
    }
}
