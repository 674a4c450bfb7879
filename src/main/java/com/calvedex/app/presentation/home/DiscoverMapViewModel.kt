/*
 * Turns the map screen's actions into either a fired command (focus on location, or open a POI
 * through the inherited navigation command) or a change of slider state, and most actions also log
 * a tracking event. Slider state lives in two flows: sliderVisibility is what is shown, and
 * sliderVisibilityWantedByUser is the user's last choice, which toggleSliderVisibility keeps equal
 * to it.
 */
package com.calvedex.app.presentation.home

import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.common.FilterType
import com.calvedex.app.entities.common.HomeType
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.command.createCommand
import com.calvedex.app.presentation.common.ActionBarSearchViewModel
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The discover map of all POIs, with its slider of POI cards and the search header of the map.
 */
class DiscoverMapViewModel(
    private val logToFirebaseUseCase: LogToFirebaseUseCase,
) : ActionBarSearchViewModel(HomeType.MAP, FilterType.POI) {

    val sliderVisibility = MutableStateFlow(false)
    /**
     * Starts true while sliderVisibility starts false, so until the first toggle the user counts
     * as wanting the slider.
     */
    val sliderVisibilityWantedByUser = MutableStateFlow(true)
    /**
     * Only ever fired with true; observers react to the firing itself, not to the value.
     */
    val focusLocationCommand = createCommand<Boolean>(this)

    fun focusLocation() {
        focusLocationCommand.fire(true)
        logToFirebaseUseCase(TrackingEvent.LocationFocusedDiscover)
    }

    fun toggleSliderVisibility() {
        sliderVisibility.value = !sliderVisibility.value
        // The user's choice follows the new visibility, so zooming back in restores what the user
        // last picked.
        sliderVisibilityWantedByUser.value = sliderVisibility.value
        logToFirebaseUseCase(TrackingEvent.ToggleSliderVisibility)
    }

    fun openPoiDetail(poiId: Long) {
        navigationCommand.fire(NavigationTarget.PoiDetailScreen(poiId))
    }

    /**
     * Only logs the opening; navigating to the POI is done by openPoiDetail.
     */
    fun logMapDiscoverToFirebase(id: Long, trackingKey: String?) {
        logToFirebaseUseCase(TrackingEvent.DiscoverMapPoiOpen(id, trackingKey))
    }
}
