/*
 * Backs the challenge map screen. It loads a challenge's POIs and event details into one list,
 * keeps slider visibility and the last camera position, and turns user actions into navigation
 * commands, location focus commands and analytics events. sliderVisibility holds what is shown,
 * while sliderVisibilityWantedByUser records the user's last toggle. resetCameraAndSlider restores
 * both of these and clears the camera position.
 */
package com.calvedex.app.presentation.home.challenges

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.entities.map.CameraPositionData
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand
import com.calvedex.app.usecases.GetPoisByIdsUseCase
import com.calvedex.app.usecases.events.GetEventsByIdUseCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChallengeMapViewModel(
    private val logToFirebaseUseCase: LogToFirebaseUseCase,
    private val getPoisByIdsUseCase: GetPoisByIdsUseCase,
    private val getEventByIdsUseCase: GetEventsByIdUseCase
) : ViewModel(), HasNavigationCommand {

    /**
     * Starts false. forceShowSlider can turn it on without changing sliderVisibilityWantedByUser.
     */
    val sliderVisibility = MutableStateFlow(false)
    val sliderVisibilityWantedByUser = MutableStateFlow(true)
    override val navigationCommand: Command<NavigationTarget> = createCommand(this)
    val focusLocationCommand = createCommand<Boolean>(this)
    /**
     * Stays null until updateCameraPosition is called, and becomes null again after
     * resetCameraAndSlider. Only this class can assign it.
     */
    var cameraPosition: CameraPositionData? = null
        private set

    fun navigateBack() {
        navigationCommand.fire(NavigationTarget.Back)
    }

    fun getPoisByIds(ids: List<Long>): Flow<AppResult<List<Poi>>> = getPoisByIdsUseCase.getPoisByIds(ids)

    fun getEventDetailsByIds(ids: List<Long>): Flow<AppResult<List<EventDetail>>> =
        getEventByIdsUseCase.getEventsByIds(ids)

    fun loadChallengeElements(
        challenge: Challenge?,
        onFinish: (List<ChallengeElement>) -> Unit
    ) {
        viewModelScope.launch {
            val challengeElements = mutableListOf<ChallengeElement>()
            // A null challenge gives empty id lists, so onFinish still runs, with whatever the use
            // cases return for no ids.
            val poiIds = challenge?.pois ?: listOf()
            val eventIds = challenge?.events ?: listOf()

            // collect suspends until this flow completes, so events are only requested after the
            // POI flow finishes. Non-Success results are skipped, which means a failed load just
            // leaves those elements out. Each Success emission is appended.
            getPoisByIds(poiIds).collect {
                if (it is AppResult.Success) {
                    challengeElements.addAll(it.value)
                }
            }

            getEventDetailsByIds(eventIds).collect {
                if (it is AppResult.Success) {
                    challengeElements.addAll(it.value)
                }
            }
            // The list holds POIs first and then events. The callback receives this same mutable
            // list.
            onFinish(challengeElements)
        }
    }

    fun forceShowSlider() {
        // This only turns the slider on. The user's preference flag is left as it was.
        if (!sliderVisibility.value) {
            sliderVisibility.value = true
        }
    }

    fun resetCameraAndSlider() {
        sliderVisibility.update { false }
        sliderVisibilityWantedByUser.update { true }
        cameraPosition = null
    }

    fun toggleSliderVisibility() {
        sliderVisibility.value = !sliderVisibility.value
        // The preference copies the new state. Hiding the slider sets both flags to false, and
        // showing it sets both to true.
        sliderVisibilityWantedByUser.value = sliderVisibility.value
        logToFirebaseUseCase(TrackingEvent.ToggleSliderVisibility)
    }

    fun updateCameraPosition(cameraPositionData: CameraPositionData) {
        cameraPosition = cameraPositionData
    }

    fun focusLocation() {
        // Fires true on every call, so each tap sends its own focus request.
        focusLocationCommand.fire(true)
        logToFirebaseUseCase(TrackingEvent.LocationFocusedDiscover)
    }

    fun openPoiDetail(poiId: Long) {
        navigationCommand.fire(NavigationTarget.PoiDetailScreen(poiId))
    }

    fun openEventDetail(eventId: Int) {
        navigationCommand.fire(NavigationTarget.EventDetails(eventId))
    }

    fun logMapDiscoverToFirebase(id: Long, trackingKey: String?) {
        logToFirebaseUseCase(TrackingEvent.DiscoverMapPoiOpen(id, trackingKey))
    }
}
