/*
 * Clicks each bottom-navigation item in turn and checks that the resulting texts contain that
 * screen's marker text and none of the other screens' markers.
 */
package com.calvedex.app.luxembourg_luci

import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Each bottom-navigation item reaches its screen. */
@RunWith(AppRunner::class)
class BottomNavigationTest {

    @Test
    fun bottomNavigationItemsReachTheirScreens() {
        Start.servers
        val activity = Start.launchHome()
        // each item's screen, by a text only that screen shows (Tours: a tour category; Audio guides: a travel story of the stub data)
        val shows = linkedMapOf("Tours" to "Cycling", "Audio guides" to "The Bock casemates", "Favourites" to "Places",
            "Home" to "Recommended today")
        for ((item, text) in shows) {
            val texts = Start.click(activity, item)
            println("after $item: $texts")
            assertTrue("$item: $texts", texts.contains(text))
            // Each marker appears on one screen only, which proves that the click replaced the
            // previous screen.
            shows.values.filter { it != text }.forEach { assertFalse("$item: $texts", texts.contains(it)) }
        }
    }
}
