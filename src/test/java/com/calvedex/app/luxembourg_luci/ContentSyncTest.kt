/*
 * Launches home, waits for it to settle, then reads the Koin-provided POI and tour repositories
 * directly to check that the start stored the downloaded content.
 */
package com.calvedex.app.luxembourg_luci

import com.calvedex.app.PoisRepository
import com.calvedex.app.ToursDataRepository
import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** At start the app downloads the middleware's content and keeps it in its database. */
@RunWith(AppRunner::class)
class ContentSyncTest {

    @Test
    fun theStartStoresTheMiddlewaresPoisAndTours() {
        Start.servers
        Start.settle(Start.launchHome())
        val koin = GlobalContext.get()
        runBlocking {
            val pois = koin.get<PoisRepository>()
            // The stored POI version must be 7.
            assertEquals(7L, pois.getPoisVersion().first().value)
            // All seven ids from 1001 to 1007 are requested, and a size of 7 means each one
            // resolved to a stored POI.
            val names = pois.getPoisByIds((1001L..1007L).toList()).first().value!!.map { it.name }
            assertEquals(7, names.size)
            assertTrue(names.toString(), names.contains("Vianden Castle"))
            val toursVersion = koin.get<ToursDataRepository>().getToursVersion().first().value!!
            // The stored tour data carries the language en.
            assertEquals("en", toursVersion.language)
        }
    }
}
