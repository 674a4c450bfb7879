/*
 * Keeps the offers query as state and turns it into a stream of results. Each setter stores one
 * part of the query (search text, category through the shared FilterViewModel, sorting, regions,
 * radius) and then calls search(), which puts a freshly built OfferSearch into queryFlow.
 * getOfferData restarts the use case on every new query and on every refresh, while favourite
 * toggles and outside refreshes only push to refreshTrigger. The selected category and the filter
 * options are read from the FilterViewModel, so they must be set there before search() runs.
 */
package com.calvedex.app.presentation.offers

import android.location.Location
import android.location.LocationManager
import android.text.Editable
import androidx.lifecycle.viewModelScope
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.DISCOUNTED_CATEGORY_ID
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.FilterType
import com.calvedex.app.entities.common.HomeType
import com.calvedex.app.entities.common.list.FilterQuery
import com.calvedex.app.entities.common.list.Sorting
import com.calvedex.app.entities.offers.Offer
import com.calvedex.app.entities.offers.OfferData
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.LocationProvider
import com.calvedex.app.presentation.common.ActionBarSearchViewModel
import com.calvedex.app.presentation.filter.FilterViewModel
import com.calvedex.app.presentation.helper.LocationHelper
import com.calvedex.app.usecases.offers.GetAllOfferCategoriesUseCase
import com.calvedex.app.usecases.offers.GetOffersUseCase
import com.calvedex.app.usecases.offers.OfferFavoritesUseCase
import com.calvedex.app.usecases.offers.SetSelectedOfferUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Activity-scoped: MainActivity creates it with the shared FilterViewModel, and the offers screen
 * and the activity's filter bottom sheet then work on the same instance.
 */
class OffersViewModel(
    private val filterViewModel: FilterViewModel,
    private val getOffersUseCase: GetOffersUseCase,
    getAllOfferCategoriesUseCase: GetAllOfferCategoriesUseCase,
    private val setSelectedOfferUseCase: SetSelectedOfferUseCase,
    private val offerFavoritesUseCase: OfferFavoritesUseCase,
    private val locationHelper: LocationHelper,
    private val locationProvider: LocationProvider,
) : ActionBarSearchViewModel(HomeType.OFFERS, FilterType.OFFERS) {

    /**
     * Everything one offer query needs. A null sorting leaves the order to the use case, which
     * sorts by distance when the user location is known.
     */
    private data class OfferSearch(
        val filterQuery: FilterQuery,
        val sorting: Sorting?,
        val showOnlyDiscounted: Boolean,
    )

    /**
     * These fields are read only by buildSearch, so a change takes effect only after search()
     * runs.
     */
    private var searchText: String? = null
    private var selectedRegions: List<Int> = emptyList()
    private var selectedSorting: Sorting? = null
    private var selectedRadius: Long? = null

    /**
     * Built once at construction from the empty fields and the FilterViewModel's current category,
     * so the first load already honours a category chosen earlier.
     */
    private val queryFlow = MutableStateFlow(buildSearch())

    /**
     * The buffer lets tryEmit in onRefreshData succeed while the collector is busy.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 6)

    /**
     * The discount category comes first, followed by the cached offer categories.
     */
    val categories = getAllOfferCategoriesUseCase()

    /**
     * onStart emits once so the list loads before any refresh. Each refresh or query change
     * cancels the previous load, so only the latest result reaches the list.
     */
    fun getOfferData(): Flow<AppResult<OfferData>> = refreshTrigger
        .onStart { emit(Unit) }
        .flatMapLatest {
            // A refresh restarts the collection of queryFlow, and a StateFlow hands out its
            // current value first, so the same query is loaded again. The reference location is
            // worked out anew for each load.
            queryFlow.flatMapLatest { search ->
                getOffersUseCase.getSortedOffers(
                    location = getReferenceLocation(search.sorting),
                    filterQuery = search.filterQuery,
                    sorting = search.sorting,
                    getDistance = locationHelper::getDistanceFromLocation,
                    showOnlyDiscounted = search.showOnlyDiscounted
                )
            }
        }

    /**
     * The offers of the selected category only, with no search, region or filter restriction. The
     * filter bottom sheet is built from this result.
     */
    fun getAllOffersByCategory(): Flow<AppResult<OfferData>> {
        // The category is read once, when this is called; a later category change needs a new
        // call.
        val category = filterViewModel.selectedCategory.value
        // No location or sorting is passed, so the use case's default values for them apply.
        return getOffersUseCase.getSortedOffers(
            filterQuery = FilterQuery(
                null,
                getCategoryIds(category),
                emptyList(),
                emptyList(),
                false,
                null,
                null,
                null
            ),
            getDistance = locationHelper::getDistanceFromLocation,
            showOnlyDiscounted = category.isDiscountCategory()
        )
    }

    /**
     * Called from MainActivity.onCreate only so that the lazily created view model exists, with
     * its FilterViewModel parameter, before the offers screen asks for it without parameters.
     */
    fun initLazy() {
        // Nothing to do: the call itself creates the instance.
    }

    /**
     * Offers the filters allowed for the selected category, as POIs and tours do. With no
     * category selected, no filter is offered.
     */
    fun setFiltersForActiveCategory(offerData: OfferData) {
        // For example, with category 5 selected, a filter whose allowedCategories is [3, 5] is
        // kept and one with [3] is dropped.
        val categoryId = filterViewModel.selectedCategory.value?.id
        filterViewModel.refreshFilterOptions(
            offerData.filters.filter { filter ->
                categoryId != null && categoryId in filter.allowedCategories
            }
        )
    }

    fun navigateBack() {
        navigationCommand.fire(NavigationTarget.Back)
    }

    fun onFavouriteClicked(offer: Offer) {
        // Runs in viewModelScope, so the request is cancelled if the view model is cleared.
        viewModelScope.launch {
            // The call is chosen from the favourite flag the offer had when it was tapped.
            val flow = if (offer.isFavorite) {
                offerFavoritesUseCase.removeOfferFromFavorites(offer.id)
            } else {
                offerFavoritesUseCase.addOfferToFavorites(offer.id)
            }
            // Every emission reloads the list, so it shows the new favourite state.
            flow.collect {
                onRefreshData()
            }
        }
    }

    fun onRefreshData() {
        // tryEmit never suspends; with no collector the signal is simply dropped, and any later
        // collection of getOfferData starts with its own onStart load anyway.
        refreshTrigger.tryEmit(Unit)
    }

    fun onSearchTextChanged(query: Editable?) {
        // A null Editable leaves the search text null.
        searchText = query?.toString()
        search()
    }

    /**
     * Stores the offer for the details screen, which takes no arguments and reads it from the
     * offer cache.
     */
    fun onSelectOffer(offer: Offer) {
        setSelectedOfferUseCase(offer)
    }

    /**
     * The category is kept in the shared FilterViewModel, where the category slider reads it.
     */
    fun setSelectedCategory(category: Category?) {
        // Changing the category also switches showOnlyDiscounted, through buildSearch.
        filterViewModel.setSelectedCategory(category)
        search()
    }

    fun setSelectedFilterConfiguration(sorting: Sorting, regions: List<Int>, maxRadius: Long?) {
        // All three values are stored before search() runs, so the query is built from one
        // consistent set.
        selectedRegions = regions
        selectedSorting = sorting
        selectedRadius = maxRadius
        search()
    }

    private fun search() {
        // A StateFlow skips a value equal to the current one, so if the rebuilt search equals the
        // old one no reload happens and only a refresh loads the list again.
        queryFlow.value = buildSearch()
    }

    /**
     * Filter options are read from the FilterViewModel when the query is built, so the ones chosen
     * in the bottom sheet apply once the sheet's filters are applied.
     */
    private fun buildSearch(): OfferSearch {
        val category = filterViewModel.selectedCategory.value
        // For example, with the discount category selected categoryIds is empty and
        // showOnlyDiscounted is true, while a category with id 7 gives [7] and false; the flag
        // after the filter options is true exactly when any region is selected.
        return OfferSearch(
            filterQuery = FilterQuery(
                searchText,
                getCategoryIds(category),
                selectedRegions,
                filterViewModel.activeFilterOptions.map { it.toInt() },
                selectedRegions.isNotEmpty(),
                selectedRadius,
                null,
                null
            ),
            sorting = selectedSorting,
            showOnlyDiscounted = category.isDiscountCategory()
        )
    }

    /**
     * The discount category is no server category: it selects the discounted offers instead.
     */
    private fun getCategoryIds(category: Category?): List<Int> =
        listOfNotNull(category)
            .filterNot { it.isDiscountCategory() }
            .map { it.id.toInt() }

    /**
     * A null category never counts as the discount category.
     */
    private fun Category?.isDiscountCategory(): Boolean = this?.id == DISCOUNTED_CATEGORY_ID

    /**
     * Distance sorting measures from the point the filter chose (the user inside Luxembourg, else
     * the Luxembourg default); otherwise the last known user location is used.
     */
    private fun getReferenceLocation(sorting: Sorting?): Location? {
        // Only Sorting.Distance carries a location; any other sorting, or a Distance without both
        // coordinates, falls back to locationProvider.userLocation, which may be null.
        val geoInfo = (sorting as? Sorting.Distance)?.location
        val latitude = geoInfo?.latitude
        val longitude = geoInfo?.longitude
        if (latitude == null || longitude == null) return locationProvider.userLocation
        // The provider name is only a label on the Location; just the latitude and longitude are
        // set.
        return Location(LocationManager.NETWORK_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
        }
    }
}
