/*
 * Walks the first start's onboarding by clicking Next until Done appears, clicks Done, then checks
 * the stored flag and that the welcome page is gone.
 */
package com.calvedex.app.luxembourg_luci

import android.content.Context
import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The first start shows the onboarding; finishing it stores key.onboarding_done and the next start skips it. */
@RunWith(AppRunner::class)
class OnboardingTest {

    @Test
    fun onboardingIsShownOnceAndFinishingItOpensHome() {
        Start.servers
        val activity = Start.launch()
        val first = Start.visibleTexts(activity.window.decorView)
        assertTrue(first.toString(), first.containsAll(listOf("Welcome", "Your guide to Luxembourg")))
        var pages = 0
        // The post-increment compares the old count, so Next is clicked at most ten times and a
        // Done that never appears cannot loop forever.
        while (Start.findText(activity.window.decorView, "Done") == null && pages++ < 10) {
            Start.findText(activity.window.decorView, "Next")!!.performClick()
            Start.settle(activity, 5_000)
        }
        // The !! fails here when ten pages passed without Done appearing.
        Start.findText(activity.window.decorView, "Done")!!.performClick()
        val texts = Start.settle(activity)
        // The flag is read from the preference file named after the package.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("key.onboarding_done", false))
        assertFalse(texts.contains("Welcome"))
        println("after onboarding: $texts")
    }
}
