/*
 * Drives the home screen after launch through its feed, its weather widget and a news article, and
 * checks the texts that the synced content makes visible. scrollTo finds an item type's index in
 * the HomeAdapter's current list, scrolls the LinearLayoutManager so that item sits at the top,
 * and returns the texts that Start.settle collects. back sends a back press through the activity's
 * dispatcher and settles too. Every test reads Start.servers before launching, and every assertion
 * runs on texts gathered after a settle, so it sees the finished layout or navigation.
 */
package com.calvedex.app.home

import android.app.Activity
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.luxembourg_luci.R
import com.calvedex.app.presentation.home.HomeViewModel.HomeListItemType
import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.math.roundToInt

/** Home after the onboarding, fed by the content sync from the middleware stub. */
@RunWith(AppRunner::class)
class HomeTest {

    /** Scrolls the home feed's item of type to the top, as a user swipes, and returns the screen's texts. */
    private fun scrollTo(activity: Activity, type: HomeListItemType): List<String> {
        val feed = activity.findViewById<RecyclerView>(R.id.homeRecyclerview)!!
        (feed.layoutManager as LinearLayoutManager).scrollToPositionWithOffset((feed.adapter as HomeAdapter).currentList.indexOf(type), 0)
        return Start.settle(activity)
    }

    @Test
    fun homeListsTheSyncedPoisNewsToursEventsAndCategories() {
        Start.servers
        val activity = Start.launchHome()
        val texts = Start.settle(activity)
        val pois = listOf("National Museum of Natural History", "Grand Ducal Palace", "Schiessentümpel waterfall",
            "Brasserie du Marché", "Vianden Castle", "Wine cellar in Remich", "Kayak on the Sûre in Diekirch")
        // Any one of the seven POI names is enough, while all three section titles must show; the
        // message prints every visible text when the check fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("Culture", "Nature", "Recommended today")) && texts.any { it in pois })
        assertTrue(scrollTo(activity, HomeListItemType.NEWS).contains("Museum nights"))
        val tours = listOf("Mullerthal Trail, route 1", "Moselle cycle path", "Wenzel walk through the old town")
        assertTrue(scrollTo(activity, HomeListItemType.RECOMMENDATION_TOUR).any { it in tours })
        assertTrue(scrollTo(activity, HomeListItemType.OFFERS).containsAll(listOf("Offers", "Show all")))
        assertTrue(scrollTo(activity, HomeListItemType.RECOMMENDATION_EVENT).any { it in listOf("Winter concert", "Christmas market") })
    }

    @Test
    fun weatherShowsTheTemperatureOfTheHourAndItsWarning() {
        Start.servers
        val activity = Start.launchHome()
        // stubs/data/middleware/weather.json: the averages of 6-12, 12-18 and 18-24 h are 8, 13 and 7 degrees;
        // from 6 to 18 h the temperature moves from one average toward the next by a sixth of the gap an hour.
        val hour = LocalDateTime.now(ZoneId.of("Europe/Paris")).hour
        // Before 6 h the first average holds and from 18 h the last one does. In between, the
        // value ramps: at 9 h it is 8 + 3*5/6.0 = 10.5, which roundToInt makes 11; at 15 h it is
        // 13 - 3*6/6.0 = 10.
        val expected = when (hour) {
            in 0..5 -> 8
            in 6..11 -> (8 + (hour - 6) * 5 / 6.0).roundToInt()
            in 12..17 -> (13 - (hour - 12) * 6 / 6.0).roundToInt()
            else -> 7
        }
        // The widget text is the integer followed by a degree sign, and clicking that same text
        // opens the warning popup.
        assertTrue(Start.settle(activity).contains("$expected°"))
        Start.click(activity, "$expected°")
        if (hour < 22) { // the stub's warning lasts until 22 h
            val dialog = ShadowDialog.getLatestDialog()!!
            // The dialog's visible texts must be exactly this one sentence, so no other text may
            // show in the popup.
            assertEquals(listOf("Strong wind gusts in the afternoon."), Start.visibleTexts(dialog.window!!.decorView))
            // readable: the popup is wide enough for the warning on one line, not broken word by word
            assertEquals(1, (Start.findText(dialog.window!!.decorView, "Strong wind gusts in the afternoon.") as TextView).lineCount)
        }
    }

    @Test
    fun aNewsArticleOpensWithItsLinkedPoi() {
        Start.servers
        val activity = Start.launchHome()
        scrollTo(activity, HomeListItemType.NEWS)
        val texts = Start.click(activity, "Museum nights")
        assertTrue(texts.toString(), texts.containsAll(listOf("Museum nights", "National Museum of Natural History")))
        // the place opens from the article once however often the article was returned to: one Back returns
        val navController = Start.navHost(activity).navController
        // The article's destination id is recorded before the place is opened, so the back-stack
        // checks below can compare against it.
        val article = navController.currentDestination!!.id
        Start.click(activity, "National Museum of Natural History")
        back(activity)
        Start.click(activity, "National Museum of Natural History")
        // After going back and opening the place a second time, the entry just below the place is
        // still the article, so the reopen stacked no extra copy of the place.
        assertEquals(article, navController.previousBackStackEntry!!.destination.id)
        back(activity)
        // A single back press from the place lands on the article again.
        assertEquals(article, navController.currentDestination!!.id)
    }

    /**
     * The cast is needed because onBackPressedDispatcher belongs to ComponentActivity. The settle
     * lets the pop finish before the next assertion reads the destination.
     */
    private fun back(activity: Activity) {
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        Start.settle(activity)
    }
}
