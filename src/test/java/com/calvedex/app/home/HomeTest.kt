package com.calvedex.app.home

import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Job 4 (part): Home after the onboarding shows the weather header with the hint of the current day band and the feed's
 * recommendation slider. The stub POIs do not reach the feed yet (content sync, job 2), so they are not asserted.
 */
@RunWith(AppRunner::class)
class HomeTest {

    @After
    fun tearDown() {
        org.koin.core.context.stopKoin()
    }

    @Test
    fun homeShowsTheFeed() {
        Start.servers
        val activity = Start.launchHome()
        val texts = Start.settle(activity)
        println("home: $texts")
        val hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY)
        val hint = if (hour < 12) "Morning" else if (hour < 18) "Afternoon" else "Evening"
        assertTrue(texts.toString(), texts.containsAll(listOf("Weather", hint, "Recommended today", "Show all", "Home")))
        assertTrue(texts.indexOf("Weather") < texts.indexOf("Recommended today"))
    }
}
