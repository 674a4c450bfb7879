package com.calvedex.app.luxembourg_luci

import android.app.Activity
import android.view.View
import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 3: each bottom-navigation item reaches its screen. */
@RunWith(AppRunner::class)
class BottomNavigationTest {

    @After
    fun tearDown() {
        org.koin.core.context.stopKoin()
    }

    /** Taps the bottom-bar item labelled text (the label's clickable item view), as a user does. */
    private fun tapItem(activity: Activity, text: String): List<String> {
        var view: View? = Start.findText(activity.window.decorView, text) ?: error("no \"$text\"")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        return Start.settle(activity, 10_000)
    }

    @Test
    fun bottomNavigationItemsReachTheirScreens() {
        Start.servers
        val activity = Start.launchHome()
        // each item's screen, by a text only that screen shows (Audio guides: a travel story of the stub data)
        val shows = linkedMapOf("Tours" to "Duration", "Audio guides" to "The Bock casemates", "Favourites" to "Places",
            "Home" to "Recommended today")
        for ((item, text) in shows) {
            val texts = tapItem(activity, item)
            println("after $item: $texts")
            assertTrue("$item: $texts", texts.contains(text))
            shows.values.filter { it != text }.forEach { assertFalse("$item: $texts", texts.contains(it)) }
        }
    }
}
