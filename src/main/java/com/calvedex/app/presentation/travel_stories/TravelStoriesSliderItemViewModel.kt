/*
 * Backs one card in a travel stories slider. It counts the places across the story's pages once,
 * when the item is built. It turns taps on the card and on its audio button into commands on the
 * shared MainViewModel.
 */
package com.calvedex.app.presentation.travel_stories

import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.mapper.toAudioPlayerMedia
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.entities.travelstories.TravelStory
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TravelStoriesSliderItemViewModel(
    val mainViewModel: MainViewModel,
    val travelStory: TravelStory
) : ViewModel(), KoinComponent {

    private val firebaseUseCase by inject<LogToFirebaseUseCase>()

    // Total number of POIs mentioned across all pages of the story
    var places =
        travelStory.storyPages?.sumOf { it.mentionedPois?.size ?: 0 } ?: 0

    /**
     * Logs the open event first, then asks MainViewModel to navigate to the detail screen using
     * the story id.
     */
    fun onClick() {
        firebaseUseCase(TrackingEvent.StoryOpen(travelStory))
        mainViewModel.navigationCommand.fire(NavigationTarget.TravelStoryDetailScreen(travelStory.id))
    }

    /**
     * If the story maps to no audio media, nothing is fired and, unlike onClick, no event is
     * logged.
     */
    fun onAudioClick() {
        travelStory.toAudioPlayerMedia()?.let { media ->
            mainViewModel.audioCommand.fire(media)
        }
    }

    /**
     * Defers to the inherited equals, so equality never compares the story or the MainViewModel.
     */
    override fun equals(other: Any?): Boolean = super.equals(other)

    override fun hashCode(): Int = super.hashCode()
}
