/*
 * Keeps the events screen's search text, category, regions, sorting and radius, and turns them
 * into a paged events stream. Every setter stores its value and calls search(), which rebuilds one
 * SearchCriterion into queryFlow. dataFlow re-runs getEventsUseCase whenever that criterion
 * changes or onRefreshData() fires, and caches the paging data in viewModelScope. Toggling a
 * favourite calls the favourites use case and then refreshes the list. The log methods pass
 * matching TrackingEvent values to the logging use case.
 */
package com.calvedex.app.presentation.events

import android.text.Editable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.common.FilterType
import com.calvedex.app.entities.common.HomeType
import com.calvedex.app.entities.common.SearchCriterion
import com.calvedex.app.entities.common.list.FilterQuery
import com.calvedex.app.entities.common.list.Sorting
import com.calvedex.app.entities.events.Event
import com.calvedex.app.entities.events.EventCategory
import com.calvedex.app.entities.events.EventsModel
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand
import com.calvedex.app.presentation.common.ActionBarSearchViewModel
import com.calvedex.app.presentation.filter.FilterViewModel
import com.calvedex.app.usecases.events.EventFavoritesUseCase
import com.calvedex.app.usecases.events.GetEventCategoriesUseCase
import com.calvedex.app.usecases.events.GetEventRegionsUseCase
import com.calvedex.app.usecases.events.GetEventsUseCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class EventsViewModel(
    getEventCategoriesUseCase: GetEventCategoriesUseCase,
    getEventRegionsUseCase: GetEventRegionsUseCase,
    private val getEventsUseCase: GetEventsUseCase,
    private val logToFirebaseUseCase: LogToFirebaseUseCase,
    private val favoritesUseCase: EventFavoritesUseCase,
) : ActionBarSearchViewModel(HomeType.TOURS, FilterType.EVENTS), HasNavigationCommand {

    /**
     * These selections are read together by search(); changing one without calling search() has no
     * effect on the loaded list.
     */
    private var searchText: String? = null
    private var selectedRegions: List<Int> = emptyList()
    private var selectedSorting: Sorting = Sorting.Chronological
    private var selectedRadius: Long? = null

    /**
     * Starts with chronological sorting to match selectedSorting, so the first load uses the same
     * order a later search() would.
     */
    private val queryFlow = MutableStateFlow(SearchCriterion(sorting = Sorting.Chronological))

    override val navigationCommand: Command<NavigationTarget> = createCommand()

    val categories = getEventCategoriesUseCase()

    val regions = getEventRegionsUseCase()

    val selectedCategory = MutableLiveData<EventCategory?>(null)

    /**
     * The start and end dates come from this instance when search() runs; before it is set, both
     * dates are passed as null.
     */
    var filterViewModel: FilterViewModel? = null
        set(value) {
            field = value
        }

    /**
     * The buffer of one lets tryEmit() hand a refresh signal to a collector without suspending; if
     * a signal is still waiting in the buffer, a further tryEmit() returns false.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * onStart emits once, so the first collection loads data without a refresh; each refresh or
     * new criterion cancels the previous query through flatMapLatest.
     */
    val dataFlow = refreshTrigger
        .onStart { emit(Unit) }
        .flatMapLatest {
            queryFlow.flatMapLatest {
                getEventsUseCase(it.filterQuery, it.sorting)
            }
        }.cachedIn(viewModelScope)

    fun onRefreshData() {
        refreshTrigger.tryEmit(Unit)
    }

    fun logEventFilterClickToFirebase(event: Event) {
        logToFirebaseUseCase(TrackingEvent.EventClick(event))
    }

    fun logEventCategoryClickToFirebase(category: EventCategory?) {
        logToFirebaseUseCase(TrackingEvent.EventCategoryClick(category))
    }

    fun logEventOpenFilterToFirebase() {
        logToFirebaseUseCase(TrackingEvent.EventOpenFilter)
    }

    fun logEventFilterSubmitToFirebase(regions: Set<Long>) {
        logToFirebaseUseCase(TrackingEvent.EventFilterSubmit(regions))
    }

    fun logSearchQueryToFirebase(query: String) {
        logToFirebaseUseCase(TrackingEvent.EventSearchQuery(query))
    }

    fun onFavouriteClicked(event: EventsModel.EventByGeoDistance) {
        // An event without an id returns before any favourites call is made.
        val eventId = event.event?.id?.toLong() ?: return
        viewModelScope.launch {
            // The current isFavorite flag decides the direction, so a tap toggles between removing
            // and adding.
            val flow = if (event.isFavorite) {
                favoritesUseCase.removeEventFromFavorites(eventId)
            } else {
                favoritesUseCase.addEventToFavorites(eventId)
            }
            // Every value the result flow emits triggers a refresh, so the list shows the new
            // favourite state.
            flow.collect {
                onRefreshData()
            }
        }
    }

    fun onNavigateBack() {
        navigationCommand.fire(NavigationTarget.Back)
    }

    fun onSearchTextChanged(query: Editable?) {
        searchText = query?.toString()
        search()
    }

    fun setSelectedFilterConfiguration(sorting: Sorting, regions: List<Int>, maxRadius: Long?) {

        selectedRegions = regions
        selectedSorting = sorting
        selectedRadius = maxRadius
        search()
    }

    fun setSelectedCategory(category: EventCategory?) {
        selectedCategory.value = category
        search()
    }

    private fun search() {
        // At most one category is selected, so this list holds zero or one id, and it is empty
        // when the category is null.
        val categories = listOfNotNull(selectedCategory.value).map { it.id }
        // The region flag is true only when some region is chosen; for example, regions [3, 7]
        // gives true, and an empty list gives false.
        queryFlow.value = SearchCriterion(
            filterQuery = FilterQuery(
                searchText,
                categories,
                selectedRegions,
                emptyList(),
                selectedRegions.isNotEmpty(),
                selectedRadius,
                filterViewModel?.startDate?.value,
                filterViewModel?.endDate?.value,
            ),
            sorting = selectedSorting
        )
    }
}
