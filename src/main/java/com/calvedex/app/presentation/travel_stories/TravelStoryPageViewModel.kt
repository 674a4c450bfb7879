/*
 * Backs one page of a travel story. It logs swipe and audio-play analytics events tagged with the
 * whole story, not the page. It sends the story's audio to the player command on the shared
 * MainViewModel.
 */
package com.calvedex.app.presentation.travel_stories

import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.mapper.toAudioPlayerMedia
import com.calvedex.app.entities.travelstories.TravelStory
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TravelStoryPageViewModel(
    val mainViewModel: MainViewModel,
    val travelStory: TravelStory,
    val travelStoryPage: TravelStory.TravelStoryPage
) : ViewModel(), KoinComponent {

    private val logToFirebaseUseCase by inject<LogToFirebaseUseCase>()

    fun logStorySwipedToFirebase() {
        logToFirebaseUseCase(TrackingEvent.StorySwipe(travelStory))
    }

    /**
     * The event is logged before mapping, so it is sent even when the story yields no media and
     * nothing plays.
     */
    fun onAudioClick() {
        logToFirebaseUseCase(TrackingEvent.PlayAudioClick(travelStory))
        val media = travelStory.toAudioPlayerMedia()
        media?.let { mainViewModel.audioCommand.fire(media) }
    }

    override fun equals(other: Any?): Boolean = super.equals(other)

    override fun hashCode(): Int = super.hashCode()
}
