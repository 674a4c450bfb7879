/*
 * Holds the state of a tour map screen. The tour is read by id as LiveData, and once the screen
 * reports it loaded, onTourDataLoaded fills the tour's linked POIs and its GPX route into mutable
 * LiveData. One-off UI events, such as focusing the location or a failed route load, are sent
 * through commands. Navigation goes through mainViewModel, which must be assigned before
 * navigateBack or openPoiDetail is called.
 */
package com.calvedex.app.presentation.tour

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.entities.tours.Tour
import com.calvedex.app.entities.tours.TourRoute
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.usecases.GetPoisByIdsUseCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import com.calvedex.app.usecases.tours.GetTourByIdUseCase
import com.calvedex.app.usecases.tours.GetTourRouteUseCase
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TourMapViewModel(
    val getTourByIdUseCase: GetTourByIdUseCase,
    val getPoisByIdsUseCase: GetPoisByIdsUseCase,
    val getTourRouteUseCase: GetTourRouteUseCase,
    tourId: Long,
    private val logToFirebaseUseCase: LogToFirebaseUseCase,
) : ViewModel() {

    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: MainViewModel

    /**
     * Each emitted result is unwrapped to its value, which the type allows to be null.
     */
    val tourData: LiveData<Tour?> = getTourByIdUseCase.getTourById(tourId)
        .map { it.value }
        .asLiveData()
    val linkedPois = MutableLiveData<List<Poi>>()
    val tourRoute = MutableLiveData<TourRoute>()

    val sliderVisibility = MutableLiveData(true)

    val focusLocationCommand: Command<Boolean> = createCommand<Boolean>(this)

    val failedLoadingTourRouteCommand: Command<Boolean> = createCommand<Boolean>(this)

    fun focusLocation() {
        focusLocationCommand.fire(true)
        logToFirebaseUseCase.invoke(TrackingEvent.LocationFocusedTourDetail)
    }

    fun forceRefreshLinkedPois() {
        // Assigning the same list again makes observers receive it once more without changing the
        // data, so they can redraw.
        linkedPois.value = linkedPois.value
    }

    fun forceShowSlider() {
        // Only force if it was hidden
        if (sliderVisibility.value != true) {
            sliderVisibility.value = true
        }
    }

    fun logPoiClickedToFirebase(poi: Poi, tour: Tour?) {
        logToFirebaseUseCase.invoke(TrackingEvent.PoiClick(poi, tour))
    }

    fun navigateBack() {
        mainViewModel.navigationCommand.fire(NavigationTarget.Back)
    }

    fun onTourDataLoaded(tour: Tour) {
        viewModelScope.launch {
            val flow = getPoisByIdsUseCase.getPoisByIds(tour.linkedPois)
                .map {
                    it.value
                }

            // collect suspends until the POI flow completes, so the route request below only
            // starts after that.
            flow.collect {
                linkedPois.value = it
            }

            val routeFlow = getTourRouteUseCase.getTourRoute(tour.gpxURL)
                .map {
                    // An error result fires the failure command but still passes its value on; a
                    // null value is skipped in the collector below.
                    if (it is AppResult.Error) {
                        failedLoadingTourRouteCommand.fire(true)
                    }
                    it.value
                }

            routeFlow.collect {
                // Only update when a different, non-null route arrives
                if (tourRoute.value != it && it != null) {
                    tourRoute.value = it
                }
            }
        }
    }

    fun openPoiDetail(poiId: Long) {
        mainViewModel.navigationCommand.fire(NavigationTarget.PoiDetailScreen(poiId))
    }

    fun toggleSliderVisibility() {
        // Do not hide slider if there are no POIs to show
        linkedPois.value?.isNotEmpty()?.let { poisAvailable ->
            if (poisAvailable) {
               // This is reached only when linkedPois holds a non-empty list; a null visibility is
               // left unchanged, while true flips to false and false to true.
               sliderVisibility.value?.let { visible ->
                   sliderVisibility.value = !visible
               }
            }
        }
    }
}
