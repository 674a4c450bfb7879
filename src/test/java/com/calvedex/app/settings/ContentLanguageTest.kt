package com.calvedex.app.settings

import com.calvedex.app.PoisDataSource
import com.calvedex.app.PoisRepository
import com.calvedex.app.entities.pois.PoisData
import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** Job 48: content stored in another language than the app's is downloaded again, whole, by the next sync. */
@RunWith(AppRunner::class)
class ContentLanguageTest {

    @Test
    fun aSyncAfterTheDataLanguageChangedDownloadsEverythingAgain() {
        Start.servers
        val activity = Start.launchHome()
        val stored = GlobalContext.get().get<PoisDataSource>() // the app's database
        runBlocking {
            // the museum as a French sync of the same version stored it (stubs/data/middleware/fr/poi.json)
            val museum = stored.getPoisByIds(listOf(1001L)).first().value!!.single()
            stored.savePoisData(PoisData(listOf(museum.copy(name = "Musée national d'histoire naturelle")), emptyList(),
                emptyList(), emptyList(), emptyList(), 7L, "fr", emptyList()))
        }
        GlobalContext.get().get<PoisRepository>().clearCache() // the next start is a new process: no memory cache
        activity.finish()
        Start.settle(Start.launch()) // the next start syncs
        runBlocking {
            assertEquals("en", stored.getPoisLanguage().first().value)
            assertEquals("National Museum of Natural History", stored.getPoisByIds(listOf(1001L)).first().value!!.single().name)
        }
    }
}
