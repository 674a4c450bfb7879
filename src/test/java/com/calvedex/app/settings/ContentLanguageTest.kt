/*
 * Launches Home with the French qualifier added and checks that a French news title appears, so
 * the content follows the device's language.
 */
package com.calvedex.app.settings

import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The content comes in the device's language: a French device gets the French feeds. */
@RunWith(AppRunner::class)
class ContentLanguageTest {

    @Test
    @Config(qualifiers = "+fr")
    fun aFrenchDeviceGetsTheFrenchContent() {
        Start.servers
        val texts = Start.visibleTexts(Start.launchHome().window.decorView)
        assertTrue(texts.toString(), texts.contains("Nuits des musées")) // stubs/data/middleware/fr/newsarticles.json
    }
}
