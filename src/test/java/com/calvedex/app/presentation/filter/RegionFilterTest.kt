/*
 * Opens the Culture category from Home, opens the filter sheet from its header icon, picks a
 * region and applies it. It then checks the list that comes back. The unfiltered list must first
 * hold a POI from each region, so the later absence of one comes from the filter and not from the
 * data.
 */
package com.calvedex.app.presentation.filter

import android.view.View
import com.calvedex.app.luxembourg_luci.R
import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** In a category's list, the filter sheet's region choice drops the POIs of the other regions. */
@RunWith(AppRunner::class)
class RegionFilterTest {

    @Test
    fun aRegionFilterDropsThePoisOfOtherRegions() {
        Start.servers
        val activity = Start.launchHome()
        assertTrue(Start.click(activity, "Culture").containsAll(listOf("Grand Ducal Palace", "Vianden Castle")))
        activity.findViewById<View>(R.id.detail_header_filter_icon)!!.performClick()
        println("sheet: ${Start.settle(activity)}")
        Start.click(activity, "Éislek")
        // The texts returned after Show results are those of the filtered list.
        val texts = Start.click(activity, "Show results")
        println("filtered: $texts")
        assertTrue(texts.toString(), "Vianden Castle" in texts && "Grand Ducal Palace" !in texts)
    }
}
