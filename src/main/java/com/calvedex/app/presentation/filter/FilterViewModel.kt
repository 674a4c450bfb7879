/*
 * Holds the filter and sorting state behind a filter bottom sheet for POI, tours, events and
 * offers, and hands the chosen filters to listeners or a command when the user applies them. Item
 * clicks toggle ids in the region, sub-category, filter-option and tour filter sets. Sorting
 * changes pass through the permission and filter-type checks in setSortingType. The expected order
 * is backupFilters when the sheet opens, then either onApplyFiltersClicked or
 * onCancelFilterBottomSheetClicked; both close the sheet and empty the backup sets. An init
 * collector switches sorting to chronological whenever the region set becomes non-empty.
 */
package com.calvedex.app.presentation.filter

import android.annotation.SuppressLint
import android.location.Location
import android.util.Range
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Filter
import com.calvedex.app.entities.common.FilterProperties
import com.calvedex.app.entities.common.FilterType
import com.calvedex.app.entities.common.HomeType
import com.calvedex.app.entities.events.GeoInfo
import com.calvedex.app.presentation.R
import com.calvedex.app.presentation.ShieldedStateFlow
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand
import com.calvedex.app.presentation.common.FilterItemType
import com.calvedex.app.presentation.common.OnSubCategoryClickedListener
import com.calvedex.app.presentation.common.RequestPermissionListener
import com.calvedex.app.presentation.common.SortingType
import com.calvedex.app.presentation.common.toEventsSorting
import com.calvedex.app.presentation.helper.DateHelper
import com.calvedex.app.presentation.helper.LocationHelper
import com.calvedex.app.presentation.main.OnEventFiltersListener
import com.calvedex.app.presentation.main.OnFilterRefreshListener
import com.calvedex.app.presentation.main.OnOfferFiltersListener
import com.calvedex.app.usecases.GetFilterValuesUseCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import java.security.InvalidParameterException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The listeners are mutable properties. requestPermissionListener decides whether RANGE sorting
 * may be used, and onSubCategoryClickedListener is told the item type after each sub-category
 * toggle.
 */
@SuppressLint("StaticFieldLeak")
class FilterViewModel(
    var requestPermissionListener: RequestPermissionListener,
    var onSubCategoryClickedListener: OnSubCategoryClickedListener,
    private val getFilterValuesUseCase: GetFilterValuesUseCase,
    private val logToFirebaseUseCase: LogToFirebaseUseCase,
    private val locationHelper: LocationHelper
) : ViewModel() {

    var onFilterRefreshListener: OnFilterRefreshListener? = null

    /**
     * Decides whether tour filters count in areFiltersActive, and is sent with the logged filter
     * event; it changes only through setHomeType.
     */
    private var homeType: HomeType = HomeType.LIST
    /**
     * Selects the apply path: EVENTS and OFFERS go to their listeners with an API sorting, and
     * every other type goes through applyFilterCommand. It also blocks CHRONOLOGICAL sorting
     * outside events and offers.
     */
    private var filterType: FilterType = FilterType.POI
    /**
     * Sorting saved by backupFilters. Null means nothing was saved, so cancel leaves the current
     * sorting as it is.
     */
    private var tmpSorting: SortingType? = null
    /**
     * Counts as an active filter only when not blank, and is cleared together with the other
     * non-event filters.
     */
    var activeSearchString: String? = null
    var onEventFiltersListener: OnEventFiltersListener? = null
    var onOfferFiltersListener: OnOfferFiltersListener? = null
    /**
     * Sent with events and offers only when locationHelper places it in Luxembourg; otherwise the
     * default Luxembourg GeoInfo is used.
     */
    var userLocation: Location? = null

    // commands
    val applyFilterCommand = createCommand<Unit>()
    /**
     * Fired with true when any filter is still active at close time, and false otherwise.
     */
    val closeBottomSheetCommand = createCommand<Boolean>()

    //
    // state
    //

    private val _sortingType = MutableStateFlow(SortingType.ALPHABETICAL)
    val sortingType: StateFlow<SortingType> = _sortingType

    private val _selectedCategory = MutableStateFlow<Category?>(null)
    val selectedCategory: StateFlow<Category?> = _selectedCategory

    /**
     * Replaced with a new set on every change rather than mutated, so collectors of sortingEnabled
     * and the init block get each update.
     */
    val activeRegions = ShieldedStateFlow<Set<Long>>(setOf())

    // Active regions as list.
    fun getActiveRegionsList(): List<Long> {
        // The list follows the set's iteration order.
        return activeRegions.value!!.toList()
    }

    /**
     * Replaces the whole region set with items, so regions selected before the call are dropped
     * rather than merged.
     */
    private fun addAllRegions(items: Set<Long>) {
        val s: MutableList<Long> = mutableListOf()
        s.addAll(items)
        val uniqueSet = s.toSet()
        activeRegions.value = uniqueSet
    }

    /**
     * These are plain mutable sets toggled in place, so changes are seen only by code that reads
     * them later, such as the apply, logging and backup paths.
     */
    val activeSubCategories: MutableSet<Long> = mutableSetOf()
    val activeFilterOptions: MutableSet<Long> = mutableSetOf()

    /**
     * Keyed by display name, so two filters with the same name keep only the id of the later one.
     */
    val filterOptions: MutableMap<String, Long> = mutableMapOf()


    /**
     * Start of the date range: the current day with hour and minute set to 0 by DateHelper.
     */
    private val _startDate = MutableStateFlow(DateHelper.setHourAndMinuteToDate(System.currentTimeMillis(), 0, 0))
    val startDate: StateFlow<Long> = _startDate.asStateFlow()

    /**
     * End of the date range: two weeks from now with hour 23 and minute 59.
     */
    private val _endDate = MutableStateFlow(DateHelper.setHourAndMinuteToDate(DateHelper.run { System.currentTimeMillis().plusTwoWeeks() }, 23, 59))
    val endDate: StateFlow<Long> = _endDate.asStateFlow()

    /**
     * Its activeMaxValue is the radius sent with the logged filter event, or 0 when null. Its
     * active state counts in closeBottomSheet.
     */
    val radiusRangeFilter = RangeFilter(
        10, 0, 120, MutableLiveData(0L), MutableLiveData(40L), MutableLiveData(false)
    )

    /**
     * Read only on the events and offers path. When active, its activeMaxValue is passed to the
     * listener; otherwise null is passed.
     */
    val eventsRadiusRangeFilter = RangeFilter(
        10, 0, 120, MutableLiveData(0L), MutableLiveData(10L), MutableLiveData(false)
    )


    /**
     * Toggles the id. For example, {3,5} with id 5 gives {3}, and with id 7 gives {3,5,7}.
     */
    private fun addOrRemoveRegion(id: Long) {
        val l: MutableList<Long> = mutableListOf()
        l.addAll(activeRegions.value!!)
        if (l.contains(id)) {
            l.remove(id)
        } else {
            l.add(id)
        }
        val uniqueSet: Set<Long> = l.toSet()
        activeRegions.value = uniqueSet
    }

    /**
     * Same toggle as for regions, but done in place on the given set.
     */
    private fun addOrRemoveFilterId(containerSet: MutableSet<Long>, id: Long) {
        if (containerSet.contains(id)) {
            containerSet.remove(id)
        } else {
            containerSet.add(id)
        }
    }

    /**
     * Emptying the backups after apply or cancel matters because backupFilters only adds, so stale
     * ids would otherwise merge into the next snapshot.
     */
    private fun clearBackupFilters() {
        tmpSorting = null
        tmpRegions.clear()
        tmpSubCategories.clear()
        tmpFilterOptions.clear()
    }

    private fun clearFilters() {
        // With EVENTS the active sets are left untouched here. On cancel, regions are still
        // overwritten by addAllRegions and the backed-up ids are added on top.
        if (filterType != FilterType.EVENTS) {
            filterOptions.clear()
            clearRegions()
            activeSubCategories.clear()
            activeFilterOptions.clear()
            activeSearchString = null
        }
    }

    private fun clearRegions() {
        activeRegions.value = setOf()
    }

    private fun clearTourFilters() {
        // Deactivates all four tour filters. Only setSelectedCategory calls this, and only with a
        // null category.
        tourDistanceFilter.deactivate()
        tourDurationFilter.deactivate()
        tourHardnessFilter.deactivate()
        tourHeightFilter.deactivate()
    }

    private fun closeBottomSheet() {
        // tourHardnessFilter is not checked here directly; it counts only through
        // areFiltersActive, and only when homeType is TOURS.
        closeBottomSheetCommand.fire(
            areFiltersActive() || radiusRangeFilter.isActive() || eventsRadiusRangeFilter.isActive() || tourDurationFilter.isActive || tourDistanceFilter.isActive || tourHeightFilter.isActive()
        )
    }

    private fun logToFirebase() {
        // Runs asynchronously and takes only the first value from the use case. If the flow ends
        // without a value, nothing is logged.
        viewModelScope.launch {
            getFilterValuesUseCase.invoke(
                homeType, activeSubCategories, activeRegions.value!!, filterOptions.values.toSet()
            ).firstOrNull()
                ?.let { filterProperties: FilterProperties ->
                    logToFirebaseUseCase.invoke(
                        TrackingEvent.LogFilterSubmit(
                            homeType,
                            filterProperties.regions,
                            filterProperties.categories,
                            filterProperties.filters,
                            radiusRangeFilter.activeMaxValue.value ?: 0
                        )
                    )
                }
        }
    }

    private fun onSubCategoryClicked(id: Long, filterItemType: FilterItemType) {
        addOrRemoveFilterId(activeSubCategories, id)
        onSubCategoryClickedListener.onSubCategoryClicked(filterItemType)
    }

    //
    // public methods
    //

    fun areFiltersActive(): Boolean {
        // tour filters
        val activeTourFilters = when (homeType) {
            // Tour filters only count as active on the TOURS home type.
            HomeType.TOURS -> {
                tourDistanceFilter.isActive || tourDurationFilter.isActive || tourHardnessFilter.isActive || tourHeightFilter.isActive()
            }

            else -> {
                false
            }
        }

        // Blank search text, such as spaces only, does not count as active.
        if (activeRegions.value!!.isNotEmpty() || activeSubCategories.isNotEmpty() || activeFilterOptions.isNotEmpty() || activeTourFilters || activeSearchString?.isNotBlank() == true) {
            return true
        }
        return false
    }

    /**
     * Meant for the moment the sheet opens. The tmp sets are only added to, so a second call
     * without apply or cancel in between merges both snapshots.
     */
    fun backupFilters() {
        tmpSorting = _sortingType.value
        tmpRegions.addAll(activeRegions.value!!)
        tmpSubCategories.addAll(activeSubCategories)
        tmpFilterOptions.addAll(activeFilterOptions)

        radiusRangeFilter.backupValues()
        eventsRadiusRangeFilter.backupValues()
        tourDistanceFilter.backupValues()
        tourDurationFilter.backupValues()
        tourHardnessFilter.backupValues()
        tourHeightFilter.backupValues()
    }

    fun onApplyFiltersClicked() {
        when (filterType) {
            FilterType.EVENTS, FilterType.OFFERS -> {
                // The user's coordinates are used only inside Luxembourg; outside it, or with no
                // location, the default Luxembourg position is sent.
                val geoInfo: GeoInfo = if (locationHelper.isUserInLuxemBourg(userLocation)) {
                    GeoInfo(userLocation?.latitude, userLocation?.longitude)
                } else {
                    GeoInfo.luxembourgDefault()
                }
                // The same GeoInfo feeds the API sorting for both listeners.
                val apiSorting = sortingType.value.toEventsSorting(geoInfo)
                if (filterType == FilterType.OFFERS) {
                    onOfferFiltersListener?.onOfferFiltersApplied(apiSorting, getActiveRegionsList(), if (eventsRadiusRangeFilter.isActive()) eventsRadiusRangeFilter.activeMaxValue.value else null)
                } else {
                    onEventFiltersListener?.onEventFiltersApplied(apiSorting, getActiveRegionsList(), if (eventsRadiusRangeFilter.isActive()) eventsRadiusRangeFilter.activeMaxValue.value else null)
                }
            }
            else -> {
                applyFilterClickedForToursOrPois()
            }
        }
        // The sheet is closed after the filters are handed on. Dropping the backups afterwards
        // means a later cancel cannot roll back to this snapshot.
        closeBottomSheet()
        clearBackupFilters()
    }

    private fun applyFilterClickedForToursOrPois() {
        // notify the listener if no filter is selected and the search string is blank
        if (activeSubCategories.isEmpty() && activeFilterOptions.isEmpty() && getActiveRegionsList().isEmpty() && activeSearchString?.isBlank() == true) {
            onFilterRefreshListener?.onFiltersEmpty()
        } else {
            // Also reached when nothing is selected but activeSearchString is null, because
            // null?.isBlank() == true evaluates to false.
            applyFilterCommand.fire(Unit)
        }
        // Logging runs on both branches.
        logToFirebase()
    }

    fun onCancelFilterBottomSheetClicked() {
        // The sheet is closed first, so the flag it sends reflects the edited filters before they
        // are rolled back.
        closeBottomSheet()
        clearFilters()

        // Restored through setSortingType with no fallback. A saved RANGE without location
        // permission, or CHRONOLOGICAL outside events and offers, is refused and the current
        // sorting stays.
        tmpSorting?.let {
            setSortingType(it)
        }
        // A non-empty restored set also triggers the init collector, which switches sorting to
        // chronological.
        addAllRegions(tmpRegions)
        // Added on top of whatever clearFilters left behind, which for EVENTS is the edited
        // selection.
        activeSubCategories.addAll(tmpSubCategories)
        activeFilterOptions.addAll(tmpFilterOptions)

        radiusRangeFilter.restoreBackups()
        eventsRadiusRangeFilter.restoreBackups()
        tourDistanceFilter.restoreBackups()
        tourDurationFilter.restoreBackups()
        tourHardnessFilter.restoreBackups()
        tourHeightFilter.restoreBackups()

        clearBackupFilters()
    }

    // this is the common handling for every ClickEvent from any FilterItem
    fun onFilterItemClicked(filterItemType: FilterItemType, id: Long) {
        when (filterItemType) {
            FilterItemType.REGION -> {
                addOrRemoveRegion(id)
            }
            FilterItemType.SUB_CATEGORY_POI -> {
                onSubCategoryClicked(id, filterItemType)
            }
            FilterItemType.SUB_CATEGORY_TOUR -> {
                onSubCategoryClicked(id, filterItemType)
            }
            FilterItemType.FILTER_OPTIONS -> {
                addOrRemoveFilterId(activeFilterOptions, id)
            }
            FilterItemType.DISTANCE -> tourDistanceFilter.addOrRemoveActiveFilter(id)
            FilterItemType.DURATION -> tourDurationFilter.addOrRemoveActiveFilter(id)
            FilterItemType.HARDNESS -> tourHardnessFilter.addOrRemoveActiveFilter(id)
            else -> {
                // Any other item type, such as one handled on a different screen, is treated as a
                // programming error and throws.
                throw InvalidParameterException("onFilterItemClicked(): filterItemType $filterItemType not supported")
            }
        }
    }

    fun refreshFilterOptions(filters: List<Filter>) {
        // Rebuilt from scratch on every call, so options missing from filters disappear.
        filterOptions.clear()
        filters.forEach { filterOption: Filter ->
            filterOptions[filterOption.displayName] = filterOption.id

        }

        // remove active filters that are no longer available
        val activeFiltersToBeRemoved = mutableListOf<Long>()
        // Pruning example: active {1,4} with new filters of ids 1 and 2 leaves active {1}.
        activeFilterOptions.forEach { id: Long ->
            if (!filterOptions.containsValue(id)) {
                activeFiltersToBeRemoved.add(id)
            }
        }
        activeFilterOptions.removeAll(activeFiltersToBeRemoved)
    }

    @Suppress("StatementWithEmptyBody")
    fun setEndDate(newEndDate: Long) {
        // compareAndSet against the value just read fails only if another writer changed it in
        // between. The loop retries until newEndDate is stored.
        while (!_endDate.compareAndSet(_endDate.value, newEndDate)) {
        }
    }

    fun setFilterType(filterType: FilterType) {
        this.filterType = filterType
        // Leaving events and offers turns CHRONOLOGICAL back into ALPHABETICAL; any other sorting
        // stays.
        if (filterType != FilterType.EVENTS && filterType != FilterType.OFFERS) {
            if (sortingType.value == SortingType.CHRONOLOGICAL) {
                setSortingType(SortingType.ALPHABETICAL)
            }
        }
    }

    fun setHomeType(homeType: HomeType) {
        this.homeType = homeType
    }

    fun setLocation(newLocation: Location?) {
        userLocation = newLocation
    }

    fun setSelectedCategory(category: Category?) {
        // Switching category clears the sub-category and option selections but keeps regions. Tour
        // filters are reset only when the category becomes null.
        filterOptions.clear()
        activeSubCategories.clear()
        activeFilterOptions.clear()
        activeSearchString = null
        _selectedCategory.value = category

        if (category == null) {
            clearTourFilters()
        }
    }

    fun setSortingType(
        requestedSortingType: SortingType, fallbackSortingType: SortingType? = null
    ): Boolean {
        // special handling for range sorting
        if (requestedSortingType == SortingType.RANGE) {
            // Without permission, the request is started and false is returned, so the caller must
            // set RANGE again once permission is granted. fallbackSortingType lets the UI undo its
            // own selection.
            if (!requestPermissionListener.checkLocationPermission()) {
                // only request the permission
                requestPermissionListener.requestLocationPermission()
                // reset selected option
                fallbackSortingType?.let {
                    _sortingType.value = it
                }
                return false
            }
        }

        // special handling for chronological sorting - don't allow chronological sorting for pois and tours
        if (requestedSortingType == SortingType.CHRONOLOGICAL && filterType != FilterType.EVENTS && filterType != FilterType.OFFERS) {
            fallbackSortingType?.let {
                _sortingType.value = it
            }
            // False tells the caller that the requested sorting was refused.
            return false
        }

        // sorting is requested and allowed, so we can make the changes
        _sortingType.value = requestedSortingType
        return true
    }

    @Suppress("StatementWithEmptyBody")
    fun setStartDate(newStartDate: Long) {
        // Same retry loop as setEndDate, applied to the start date.
        while (!_startDate.compareAndSet(_startDate.value, newStartDate)) {
        }
    }


    /**
     * Sorting can be changed only while no region is selected, because selecting regions forces
     * chronological sorting.
     */
    val sortingEnabled: Flow<Boolean> = activeRegions.map { it.isEmpty() }

    /**
     * The slider applies only to RANGE sorting.
     */
    val sliderEnabled: Flow<Boolean> = sortingType.map { it == SortingType.RANGE }

    //
    // backup-handling
    //

    private val tmpRegions = mutableSetOf<Long>()
    /**
     * Backups for cancel, filled by backupFilters and emptied by clearBackupFilters.
     */
    private val tmpSubCategories = mutableSetOf<Long>()
    private val tmpFilterOptions = mutableSetOf<Long>()

    /**
     * The first emission is the current set; an empty set yields false and changes nothing. The
     * collector lives in viewModelScope for as long as the model.
     */
    init {
        // switch to chronological sorting as soon as regions are selected
        viewModelScope.launch {
            activeRegions.map { it.isNotEmpty() }
                .collect { isChronoSortingActive ->
                    if (isChronoSortingActive) {
                        setSortingType(SortingType.CHRONOLOGICAL)
                    }
                }
        }
    }

    //
    // Tour filter
    //

    val tourHardnessFilter = SimpleFilter(
        setOf(
            R.string.filter_hardness_easy.toLong(),
            R.string.filter_hardness_medium.toLong(),
            R.string.filter_hardness_difficult.toLong(),
            R.string.filter_hardness_experienced.toLong(),
        )
    )

    /**
     * Ids 0 to 5 map to consecutive ranges, the last one open-ended up to Long.MAX_VALUE. DISTANCE
     * item clicks pass their id straight to this filter.
     */
    val tourDistanceFilter = MultiRangeFilter(
        mapOf(
            0L to Range<Long>(0, 1_999),
            1L to Range<Long>(2_000, 3_999),
            2L to Range<Long>(4_000, 5_999),
            3L to Range<Long>(6_000, 7_999),
            4L to Range<Long>(8_000, 9_999),
            5L to Range<Long>(10_000, Long.MAX_VALUE),
        ),
    )

    /**
     * Ids 0 to 4 map to consecutive ranges, the last one open-ended. DURATION item clicks pass
     * their id straight to this filter.
     */
    val tourDurationFilter = MultiRangeFilter(
        mapOf(
            0L to Range<Long>(0, 59),
            1L to Range<Long>(60, 119),
            2L to Range<Long>(120, 179),
            3L to Range<Long>(180, 239),
            4L to Range<Long>(240, Long.MAX_VALUE),
        ),
    )

    /**
     * Counted as active in closeBottomSheet, and in areFiltersActive for TOURS; it is backed up
     * and restored with the other tour filters.
     */
    val tourHeightFilter = RangeFilter(
        100, 0, 1000, MutableLiveData(0L), MutableLiveData(500L), MutableLiveData(false)
    )

}
