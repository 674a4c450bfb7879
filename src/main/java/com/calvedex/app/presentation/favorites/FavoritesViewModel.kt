/*
 * Backs the favorites screen: it loads the user's favorite points of interest, events, offers and
 * tours from their use cases into four nullable LiveData lists, and it tracks which tab is shown.
 * A null list means that tab has not loaded yet, and selectTab and each loader keep the loading
 * flag in step with that. A favorite toggle calls an add or remove use case and then reloads the
 * matching list. Item click listeners turn taps into navigation commands or forward them to
 * lambdas the screen must assign. Categories are loaded first so POI rows can show a category
 * name.
 */
package com.calvedex.app.presentation.favorites

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.FilterType
import com.calvedex.app.entities.common.Image
import com.calvedex.app.entities.events.Event
import com.calvedex.app.entities.events.EventsModel.EventByGeoDistance
import com.calvedex.app.entities.offers.Offer
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.entities.tours.Tour
import com.calvedex.app.presentation.BottomSheetCommand
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.category_detail.CategoryDetailIItem
import com.calvedex.app.presentation.category_detail.IPoiClickListener
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand
import com.calvedex.app.presentation.tour.ITourClickListener
import com.calvedex.app.presentation.tour.TourItem
import com.calvedex.app.usecases.DownloadFileUseCase
import com.calvedex.app.usecases.GetMainCategoriesUseCase
import com.calvedex.app.usecases.PoiFavoritesUserCase
import com.calvedex.app.usecases.events.EventFavoritesUseCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import com.calvedex.app.usecases.offers.OfferFavoritesUseCase
import com.calvedex.app.usecases.offers.SetSelectedOfferUseCase
import com.calvedex.app.usecases.tours.TourFavoritesUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.io.File

class FavoritesViewModel(
    private val mainCategoriesUseCase: GetMainCategoriesUseCase,
    private val poiFavoritesUseCase: PoiFavoritesUserCase,
    private val eventFavoritesUseCase: EventFavoritesUseCase,
    private val offerFavoritesUseCase: OfferFavoritesUseCase,
    private val tourFavoritesUseCase: TourFavoritesUseCase,
    private val setSelectedOfferUseCase: SetSelectedOfferUseCase,
    private val logToFirebaseUseCase: LogToFirebaseUseCase,
    private val fileDownloadUseCase: DownloadFileUseCase,
) : ViewModel(), HasNavigationCommand, BottomSheetCommand {

    override val navigationCommand: Command<NavigationTarget> = createCommand()
    override val showBottomSheetCommand: Command<FilterType> = createCommand()

    /**
     * Follows the declaration order of Tab, so the tabs come out as POIS, EVENTS, OFFERS, TOURS.
     */
    val availableTabs = Tab.entries.toList()

    /**
     * Starts on POIS, so the initial loading value of true matches the POI list still being null.
     */
    private val _selectedTab = MutableLiveData(Tab.POIS)
    val selectedTab: LiveData<Tab> = _selectedTab

    private val _loading = MutableLiveData(true)
    val loading: LiveData<Boolean> = _loading

    /**
     * Null until the first successful load. An empty list means the load finished with no
     * favorites, and selectTab treats that case differently.
     */
    private val _pois = MutableLiveData<List<CategoryDetailIItem>?>(null)
    val pois: LiveData<List<CategoryDetailIItem>?> = _pois

    private val _events = MutableLiveData<List<EventByGeoDistance>?>(null)
    val events: LiveData<List<EventByGeoDistance>?> = _events

    private val _offers = MutableLiveData<List<Offer>?>(null)
    val offers: LiveData<List<Offer>?> = _offers

    private val _tours = MutableLiveData<List<TourItem>?>(null)
    val tours: LiveData<List<TourItem>?> = _tours

    /**
     * Filled by loadMainCategories and read by loadFavoritePois to find each POI's category name,
     * so it must be filled before POIs are mapped.
     */
    val categories = mutableListOf<Category>()

    /**
     * Passed to every TourItem. Image and GPX taps go through the lateinit lambdas below, so the
     * screen must assign them before such a tap, or the access throws
     * UninitializedPropertyAccessException.
     */
    private val tourClickListener = object : ITourClickListener {
        override fun onTourClicked(tourId: Long) {
            navigationCommand.fire(NavigationTarget.TourDetailScreen(tourId))
        }

        override fun onFavoriteClick(tour: Tour) {
            onFavouriteClicked(tour)
        }

        override fun onImageSliderClicked(images: List<Image>?) {
            this@FavoritesViewModel.onImageSliderClicked(images)
        }

        override fun onShareGpxFileClicked(gpxFileUrl: String?, tour: Tour) {
            this@FavoritesViewModel.onShareGpxFileClicked(gpxFileUrl, tour)
        }
    }

    private val poiClickListener = object : IPoiClickListener {
        override fun onPoiClicked(poiId: Long) {
            navigationCommand.fire(NavigationTarget.PoiDetailScreen(poiId))
        }

        override fun onFavouriteClick(categoryDetailIItem: CategoryDetailIItem) {
            onFavouriteClicked(categoryDetailIItem)
        }
    }

    /**
     * All loads run one after another in a single coroutine. Each collect returns only once its
     * flow completes, so categories are in place before POIs, and the later lists wait on the
     * earlier flows.
     */
    fun loadFavorites() {
        viewModelScope.launch {
            loadMainCategories()
            loadFavoritePois()
            loadFavoriteOffers()
            loadFavoriteTours()
            loadFavoriteEvents()
        }
    }

    /**
     * Set by the screen and read only through tourClickListener.
     */
    lateinit var onImageSliderClicked: (List<Image>?) -> Unit
    lateinit var onShareGpxFileClicked: (String?, Tour) -> Unit

    /**
     * Loading is true exactly when the chosen tab's list is still null. For example, picking
     * EVENTS before its flow emits gives true, and once an empty list has been posted it gives
     * false.
     */
    fun selectTab(tab: Tab) {
        _selectedTab.value = tab
        _loading.value = when (tab) {
            Tab.POIS -> pois.value
            Tab.EVENTS -> events.value
            Tab.OFFERS -> offers.value
            Tab.TOURS -> tours.value
        } == null
    }

    fun onNavigateBack() {
        navigationCommand.fire(NavigationTarget.Back)
    }

    /**
     * The offer is stored through the use case before navigating, so the details screen can read
     * it.
     */
    fun onSelectOffer(offer: Offer) {
        setSelectedOfferUseCase(offer)
        navigationCommand.fire(NavigationTarget.OfferDetails)
    }

    /**
     * Only Success results update the list. Other results keep the previous value, and a list that
     * is still null keeps the POI tab loading.
     */
    private suspend fun loadFavoritePois() {
        poiFavoritesUseCase.getFavoritePois().collect { result ->
            if (result is AppResult.Success) {
                _pois.postValue(
                    result.value.map { poi ->
                        CategoryDetailIItem(
                            poi,
                            categories.find { it.id == poi.categories.firstOrNull() }?.displayName,
                            isFav = true,
                            poiClickListener
                        )
                    }
                )
                // The flag is cleared only while the user is on this tab, so a load for another
                // tab does not hide the spinner of the tab being shown.
                if (_selectedTab.value == Tab.POIS) _loading.postValue(false)
            }
        }
    }

    fun onFavouriteClicked(item: CategoryDetailIItem) {
        viewModelScope.launch {
            // Only true counts as favorite, so a false or null value adds the POI.
            val flow = if (item.isFavorite.value == true) {
                poiFavoritesUseCase.removePoiFromFavorites(item.poi.id)
            } else {
                poiFavoritesUseCase.addPoiToFavorites(item.poi.id)
            }
            // Reloads the POI list on every emission of the toggle flow, not just once.
            flow.collect {
                loadFavoritePois()
            }
        }
    }

    fun onFavouriteClicked(offer: Offer) {
        viewModelScope.launch {
            val flow = if (offer.isFavorite) {
                offerFavoritesUseCase.removeOfferFromFavorites(offer.id)
            } else {
                offerFavoritesUseCase.addOfferToFavorites(offer.id)
            }
            flow.collect {
                loadFavoriteOffers()
            }
        }
    }

    fun onFavouriteClicked(tour: Tour) {
        viewModelScope.launch {
            val flow = if (tour.isFavorite) {
                tourFavoritesUseCase.removeTourFromFavorites(tour.id)
            } else {
                tourFavoritesUseCase.addTourToFavorites(tour.id)
            }
            flow.collect {
                loadFavoriteTours()
            }
        }
    }

    fun onFavouriteClicked(event: EventByGeoDistance) {
        // If the event or its id is null, the tap does nothing.
        val eventId = event.event?.id ?.toLong() ?: return

        viewModelScope.launch {
            val flow = if (event.isFavorite) {
                eventFavoritesUseCase.removeEventFromFavorites(eventId)
            } else {
                eventFavoritesUseCase.addEventToFavorites(eventId)
            }
            flow.collect {
                loadFavoriteEvents()
            }
        }
    }

    /**
     * Sets value directly rather than posting it. LiveData requires this to run on the main
     * thread, which is where viewModelScope runs by default.
     */
    @SuppressLint("NullSafeMutableLiveData")
    private suspend fun loadFavoriteOffers() {
        offerFavoritesUseCase.getFavoriteOffers().collect { result ->
            if (result is AppResult.Success) {
                _offers.value = result.value
                if (_selectedTab.value == Tab.OFFERS) _loading.postValue(false)
            }
        }
    }

    private suspend fun loadFavoriteEvents() {
        eventFavoritesUseCase.getFavoriteEvents().collect { result ->
            if (result is AppResult.Success) {
                _events.postValue(result.value)
                if (_selectedTab.value == Tab.EVENTS) _loading.postValue(false)
            } else if (result is AppResult.Empty) {
                _events.postValue(emptyList())
                if (_selectedTab.value == Tab.EVENTS) _loading.postValue(false)
            }
        }
    }

    private suspend fun loadFavoriteTours() {
        tourFavoritesUseCase.getFavoriteTours().collect { result ->
            if (result is AppResult.Success) {
                // Each tour is wrapped with the shared tourClickListener, so its taps reach this
                // ViewModel.
                _tours.value = result.value.map {
                    TourItem(it, tourClickListener)
                }
                if (_selectedTab.value == Tab.TOURS) _loading.postValue(false)
            }
        }
    }

    private suspend fun loadMainCategories() {
        // Suspends until the first Success and skips earlier results. If the flow ends without a
        // Success, first throws NoSuchElementException, which stops loadFavorites before any list
        // loads.
        mainCategoriesUseCase.getMainCategories().first {
            it is AppResult.Success
        }.value?.let {
            categories.addAll(it)
        }
    }

    /**
     * Suspends until the use case returns. The caller chooses the URL and the target file.
     */
    suspend fun download(fileUrl: String, outputFile: File) {
        fileDownloadUseCase.download(fileUrl, outputFile)
    }

    /**
     * Wraps the event in an EventClick tracking event and hands it to the logging use case.
     */
    fun logEventFilterClickToFirebase(event: Event) {
        logToFirebaseUseCase(TrackingEvent.EventClick(event = event))
    }

    /**
     * Each entry pairs with one list and one branch of selectTab, so adding an entry requires
     * both.
     */
    enum class Tab {
        POIS,
        EVENTS,
        OFFERS,
        TOURS,
    }
}
