package com.calvedex.app.events

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calvedex.app.luxembourg_luci.R
import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 21: the events screen (reached by the Events navigation target) lists the GraphQL stub's categories and events with their locations. */
@RunWith(AppRunner::class)
class EventsTest {

    @After
    fun tearDown() {
        org.koin.core.context.stopKoin()
    }

    private fun openEvents(activity: Activity): List<String> {
        val host = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        host.navController.navigate(R.id.eventOverviewFragment)
        return Start.settle(activity)
    }

    @Test
    fun eventsScreenListsTheStubsEvents() {
        Start.servers
        val activity = Start.launchHome()
        val texts = openEvents(activity)
        println("events: $texts")
        for (shown in listOf("Events", "Concerts", "Winter concert", "Christmas market", "Philharmonie Luxembourg")) {
            assertTrue("$shown not in $texts", texts.contains(shown))
        }
    }
}
