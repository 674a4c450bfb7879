/*
 * UI tests for the travel stories: the slider and map, a story's pages, audio playback, and the
 * player's playlist. find searches the view tree depth first for the first view of a class. The
 * playback test registers a ShadowAudioTrack listener before launching. In finally it releases the
 * listener's latch and removes the listener, so a blocked audio thread does not outlast the test.
 * The tests take the player from Koin to check its state.
 */
package com.calvedex.app.travel_stories

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.calvedex.app.AudioPlayer
import com.calvedex.app.ui.audio_player.databinding.FragmentAudioPlayerBinding
import com.calvedex.app.ui.travel_stories.R
import com.calvedex.app.ui.travel_stories.databinding.TravelStoriesSliderItemBinding
import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import com.google.android.material.tabs.TabLayout
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.shadows.ShadowAudioTrack
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The travel stories on the map and slider, a story's pages, and playing a story's audio. */
@RunWith(AppRunner::class)
class TravelStoriesTest {

    private val story = "The Bock casemates"

    /**
     * type.cast keeps the result typed as T. A non-group view that does not match ends its branch
     * with null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    @Test
    fun storiesSliderAndMapShowTheFirstStorysPlaces() {
        Start.servers
        val activity = Start.launchHome()
        val texts = Start.click(activity, "Audio guides")
        assertTrue(texts.toString(), texts.contains(story))
        var style: Style? = null
        find(activity.window.decorView, MapView::class.java)!!.getMapAsync { style = it.style }
        // Gathers, as JSON, the features of every GeoJSON source behind a style layer. Layers
        // without a GeoJSON source are dropped by mapNotNull.
        val symbols = style!!.layers.mapNotNull { style!!.getSource(it.sourceId) as? GeoJsonSource }.flatMap { it.features }.map { it.toJson() }
        // the places its pages mention: the museum (1001) and the palace (1002)
        for (place in listOf("National Museum", "Grand Ducal Palace")) assertTrue(symbols.toString(), symbols.any { it.contains(place) })
    }

    @Test
    fun storyOpensWithItsPages() {
        Start.servers
        val activity = Start.launchHome()
        Start.click(activity, "Audio guides")
        val texts = Start.click(activity, story)
        assertTrue(texts.toString(), texts.contains("How the fortress of Luxembourg grew into the rock, and what is left of it."))
        assertEquals(4, find(activity.window.decorView, TabLayout::class.java)!!.tabCount) // its introduction and 3 pages
        // Index 1 is the first page after the introduction.
        find(activity.window.decorView, ViewPager2::class.java)!!.currentItem = 1
        val page = Start.settle(activity)
        assertTrue(page.toString(), page.contains("The rock") && page.contains("A rock above the Alzette."))
    }

    @Test
    fun playingAStorysAudioShowsItInTheSheetAndPauseStops() {
        // Robolectric's AudioTrack takes audio as fast as it is written, so the stub's audio would be over at once;
        // holding the player once the first story's audio is out (5 s at 8 kHz, as 16 bits: 80000 bytes) keeps that story
        // playing, as a device's real-time output does.
        val hold = CountDownLatch(1)
        var written = 0
        // The byte count accumulates over every write. Once it passes 80000, the audio thread
        // blocks on the latch for at most 60 s, leaving the player playing while the UI is
        // checked.
        val output = ShadowAudioTrack.OnAudioDataWrittenListener { _, bytes, _ ->
            written += bytes.size
            if (written > 80_000) hold.await(60, TimeUnit.SECONDS)
        }
        ShadowAudioTrack.addAudioDataListener(output)
        try {
            Start.servers
            val activity = Start.launchHome()
            Start.click(activity, "Audio guides")
            DataBindingUtil.findBinding<TravelStoriesSliderItemBinding>(Start.findText(activity.window.decorView, story)!!)!!
                .travelStoriesItemSoundImage.performClick()
            val texts = Start.settle(activity)
            // The sheet's binding is found from its time text view.
            val sheet = DataBindingUtil.findBinding<FragmentAudioPlayerBinding>(activity.findViewById<View>(R.id.audioPlayerTimeText)!!)!!
            assertEquals(story, sheet.audioPlayerTitle.text.toString())
            assertTrue(texts.toString(), texts.any { it.endsWith("/00:05") }) // the time row of the story's 5 s audio
            assertTrue(Start.seen(sheet.audioPlayerStartStop)) // the play/pause control
            val player = KoinJavaComponent.get<AudioPlayer>(AudioPlayer::class.java)
            // The first story's media id is 3001.
            assertEquals("3001", player.currentMediaId)
            assertTrue(player.isPlaying())
            sheet.audioPlayerStartStop.performClick()
            Start.settle(activity)
            // After the pause tap, the player no longer wants to play.
            assertFalse(player.playWhenReady)
        } finally {
            // Releasing the latch first lets a blocked audio thread return. This also runs when an
            // assertion has failed.
            hold.countDown()
            ShadowAudioTrack.removeAudioDataListener(output)
        }
    }

    /** Rule: once the content is in, the player's playlist holds the stories' audio in the stories' order. */
    @Test
    fun playlistHoldsTheStoriesInTheirOrder() {
        Start.servers
        // Only a launch is needed, since no screen is touched.
        Start.launch()
        val player = KoinJavaComponent.get<AudioPlayer>(AudioPlayer::class.java)
        // Reads the titles at playlist indices 0 to 2.
        val titles = (0..2).map { player.getCurrentMetadataDescriptionByIndex(it).title.toString() }
        assertEquals(listOf(story, "Victor Hugo in Vianden", "Crémant on the Moselle"), titles)
    }
}
