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

/** Job 21: the events screen lists the GraphQL stub's events. */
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
        assertTrue(texts.contains("Winter concert"))
    }
}
