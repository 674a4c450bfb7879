/*
 * Backs the tours list screen. Raw tours data reloads whenever refreshTrigger fires, while
 * updateTours runs the current filters and search query through getQueriedToursData and keeps only
 * tours near the user that pass the distance, duration, hardness and height filters, posting them
 * as TourItems. Item clicks go through tourClickListener either to navigation or to the lambdas
 * the screen assigns, and favorite toggles fire a refresh. mainViewModel and both lambdas are
 * lateinit, so they must be set before updateTours runs or an item is clicked. visibleItemsChanged
 * tracks each tour id that newly enters the visible range.
 */
package com.calvedex.app.presentation.tour

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.common.FilterType
import com.calvedex.app.entities.common.HomeType
import com.calvedex.app.entities.common.Image
import com.calvedex.app.entities.common.Query
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.entities.tours.Tour
import com.calvedex.app.entities.tours.ToursData
import com.calvedex.app.presentation.LocationProvider
import com.calvedex.app.presentation.common.ActionBarSearchViewModel
import com.calvedex.app.presentation.helper.LocationHelper
import com.calvedex.app.presentation.helper.ResourceProvider
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.usecases.DownloadFileUseCase
import com.calvedex.app.usecases.GetQueriedToursDataUseCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import com.calvedex.app.usecases.tours.GetToursDataUseCase
import com.calvedex.app.usecases.tours.TourFavoritesUseCase
import com.calvedex.app.usecases.tours.TrackTourInViewUseCase
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ToursOverviewViewModel(
    getToursDataUseCase: GetToursDataUseCase,
    private val resourceProvider: ResourceProvider,
    val getQueriedToursDataUseCase: GetQueriedToursDataUseCase,
    private val logToFirebaseUseCase: LogToFirebaseUseCase,
    private val trackTourInViewUseCase: TrackTourInViewUseCase,
    private val favoritesUseCase: TourFavoritesUseCase,
    private val locationHelper: LocationHelper,
    private val locationProvider: LocationProvider,
    private val fileDownloadUseCase: DownloadFileUseCase,
) :
    ActionBarSearchViewModel(HomeType.TOURS, FilterType.TOUR) {
    /**
     * Set by the screen; tourClickListener calls it on image slider clicks, so it must be assigned
     * before any slider is tapped.
     */
    lateinit var onImageSliderClicked: (List<Image>?) -> Unit
    lateinit var onShareGpxFileClicked: (String?, Tour) -> Unit
    /**
     * Source of the filter state read by toursDataFlow, getFilterCategories, getResIdForHardness
     * and updateTours; reading it before assignment throws.
     */
    lateinit var mainViewModel: MainViewModel
    /**
     * Passed as the searchString of each query built by toursDataFlow; onStop clears it and
     * reloads unless a tour detail was just opened.
     */
    var searchQuery: String? = null

    /**
     * Positions from the previous visibleItemsChanged call, so a tour is tracked only when it
     * newly becomes visible.
     */
    private var lastTrackedRange: IntRange? = null

    // skipToursUpdate is only used to catch the case that a user searched for a tour, clicks a tour detail
    // when returning from the tour detail view the onStop method is called again and searchQuery is wiped. So we have to skip the first update
    private var skipToursUpdate = false // TODO: Platform to check if needed
    /**
     * The extra buffer lets tryEmit in onRefreshData succeed without suspending, holding up to six
     * pending signals when no collector is ready.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 6)

    /**
     * onStart emits once so data loads as soon as the LiveData is observed; flatMapLatest cancels
     * the previous fetch on each new refresh signal.
     */
    var allToursData: LiveData<ToursData?> = refreshTrigger
        .onStart { emit(Unit) }
        .flatMapLatest {
            getToursDataUseCase.getToursData()
                .map { it.value }
        }
        .asLiveData()

    private val _toursViewData = MutableLiveData<List<TourItem>>()
    val toursViewData: LiveData<List<TourItem>>
        get() = _toursViewData

    /**
     * One instance shared by every TourItem built in updateTours.
     */
    private val tourClickListener = object : ITourClickListener {
        override fun onTourClicked(tourId: Long) {
            // Set so the onStop that follows leaving for the detail screen keeps the search query;
            // onResume resets it.
            skipToursUpdate = true
            navigationCommand.fire(NavigationTarget.TourDetailScreen(tourId))
        }

        override fun onImageSliderClicked(images: List<Image>?) {
            this@ToursOverviewViewModel.onImageSliderClicked(images)
        }

        override fun onShareGpxFileClicked(gpxFileUrl: String?, tour: Tour) {
            this@ToursOverviewViewModel.onShareGpxFileClicked(gpxFileUrl, tour)
        }

        override fun onFavoriteClick(tour: Tour) {
            onFavoriteClicked(tour)
        }
    }

    /**
     * A getter, so each read builds a fresh Query from the filter state and searchQuery at that
     * moment; a change only takes effect when the flow is read again, as by updateTours or
     * getToursData.
     */
    private val toursDataFlow: Flow<ToursData?>
        get() = getQueriedToursDataUseCase.getQueriedToursData(
            Query(
                categoryIds = getFilterCategories(),
                filterIds = mainViewModel.filterViewModel.activeFilterOptions.toList(),
                regionIds = mainViewModel.filterViewModel.getActiveRegionsList(),
                searchString = searchQuery,
            ),
        )
            .map { it.value }

    /**
     * Active sub-categories take precedence; otherwise the selected category's id alone, or an
     * empty list when none is selected. For example, sub-categories {4, 7} give [4, 7] even if
     * category 2 is selected.
     */
    private fun getFilterCategories(): List<Long> {
        val subCategoryIds = mainViewModel.filterViewModel.activeSubCategories
        return if (subCategoryIds.isNotEmpty()) {
            subCategoryIds.toList()
        } else {
            mainViewModel.filterViewModel.selectedCategory.value?.id?.let {
                listOf(it)
            } ?: emptyList()
        }
    }
    /**
     * Maps a tour's hardness text back to the filter value whose string resource matches it, so it
     * can be checked with isInValues; returns -1 when nothing matches, including when hardness is
     * null.
     */
    private fun getResIdForHardness(hardness: String?): Long {
        for (id in mainViewModel.filterViewModel.tourHardnessFilter.values) {
            if (id != null && resourceProvider.getStringResource(id.toInt()) == hardness) return id
        }
        // this should not happen
        return -1
    }

    /**
     * If the buffer is full, tryEmit drops the signal rather than suspending.
     */
    fun onRefreshData() {
        refreshTrigger.tryEmit(Unit)
    }

    suspend fun download(fileUrl: String, outputFile: File) = fileDownloadUseCase.download(fileUrl, outputFile)

    /**
     * Each call builds a new LiveData over a new query snapshot.
     */
    fun getToursData(): LiveData<ToursData?> {
        return toursDataFlow.asLiveData()
    }

    fun logTourListFilterClickToFirebase() {
        logToFirebaseUseCase(TrackingEvent.TourListFilterClick)
    }

    /**
     * Chooses remove or add from the tour's current favorite flag, and refreshes allToursData on
     * every value the resulting flow emits.
     */
    fun onFavoriteClicked(tour: Tour) {
        val tourId = tour.id
        viewModelScope.launch {
            val result = if (tour.isFavorite) {
                favoritesUseCase.removeTourFromFavorites(tourId)
            } else {
                favoritesUseCase.addTourToFavorites(tourId)
            }
            result.collect { onRefreshData() }
        }
    }

    fun onNavigateBack() {
        navigationCommand.fire(NavigationTarget.Back)
    }

    /**
     * Clears the skip flag set by a tour click and reloads the raw data.
     */
    fun onResume() {
        skipToursUpdate = false
        onRefreshData()
    }

    fun onStop() {
        // TODO: Check if searchQuery == null is really needed here and update comments on searchQuery, skipToursUpdate
        if (searchQuery == null || skipToursUpdate) return

        searchQuery = null
        updateTours()
    }

    /**
     * Each call launches a new collector. collectLatest abandons work on stale tours data when
     * newer data arrives, and results are posted, so the list updates later on the main thread.
     */
    fun updateTours() {
        viewModelScope.launch {
            toursDataFlow.collectLatest { toursData ->
                val tourListItems = mutableListOf<TourItem>()
                // The distance check is centred on the user's location when known, otherwise on
                // the fixed coordinates below.
                val searchLocation = Location("network").apply {
                    locationProvider.userLocation?.let {
                        latitude = it.latitude
                        longitude = it.longitude
                    } ?: run {
                        // TODO: Remove hardcoded constants latitude and longitude (and check in iOS code for similar)
                        latitude = 49.61071728755334
                        longitude = 6.131300826920901
                    }
                }

                toursData?.tours?.let { tours ->
                    for (tour in tours) {
                        val tourLocation = tour.location
                        // Tours without a location are never listed.
                        val inRange = if (tourLocation == null) {
                            false
                        } else {
                            locationHelper.isInDistance(mainViewModel, searchLocation, tourLocation)
                        }

                        mainViewModel.filterViewModel.apply {

                            // A tour is kept only if every check passes; a hardness with no
                            // matching resource yields -1, which is then tested like any other
                            // value.
                            if (inRange &&
                                tourDistanceFilter.isInRange(tour.lengthInMeters) &&
                                tourDurationFilter.isInRange(tour.durationInMinutes) &&
                                tourHardnessFilter.isInValues(getResIdForHardness(tour.hardness)) &&
                                tourHeightFilter.isInRange(tour.ascentInHeightMeters)
                            ) {
                                tourListItems += TourItem(tourData = tour, tourClickListener = tourClickListener)
                            }
                        }
                    }
                }
                // Posted even when empty, so a null toursData or no matches clears the list.
                _toursViewData.postValue(tourListItems)
            }
        }
    }

    /**
     * Example: with lastTrackedRange 0..3 and a new range 2..5, only positions 4 and 5 are
     * tracked; an identical range does nothing.
     */
    fun visibleItemsChanged(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        val range = IntRange(firstVisibleItemPosition, lastVisibleItemPosition)
        if (range != lastTrackedRange) {
            // Until the list has a value, nothing is tracked and lastTrackedRange stays unchanged.
            // Otherwise each visible position is paired with its tour id.
            toursViewData.value?.let { tourItems ->
                val indexedTourIds = tourItems.mapIndexed { index, tourItem ->
                    index to tourItem.tour.value?.id
                }.subList(firstVisibleItemPosition, lastVisibleItemPosition + 1)

                indexedTourIds.let {
                    val previousRange = lastTrackedRange
                    viewModelScope.launch {
                        indexedTourIds.forEach {
                            // previousRange is null on the first call, so every visible tour is
                            // tracked then; items whose tour id is null are skipped.
                            if (previousRange?.contains(it.first) != true) {
                                it.second?.let { tourId ->
                                    trackTourInViewUseCase(tourId)
                                }
                            }
                        }
                    }
                    // The coroutine compares with the range taken before launching, so the items
                    // it has not tracked yet are not filtered out by the new range.
                    lastTrackedRange = range
                }
            }
        }
    }
}
