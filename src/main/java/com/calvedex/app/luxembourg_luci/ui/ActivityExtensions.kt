/*
 * Builds the ordered list of filter items for the points-of-interest, tour, offer and event search
 * screens, using Activity extensions so every label comes from string resources. Each public
 * builder first adds a sorting item flagged as first. It then appends region, radius, category,
 * option, date or tour-specific items, most of them only when their backing data is non-empty.
 * Tour building hands the list under construction to a private helper, which appends the duration,
 * hardness and distance items in that order.
 */
package com.calvedex.app.luxembourg_luci.ui

import android.app.Activity
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Region
import com.calvedex.app.entities.offers.OfferData
import com.calvedex.app.entities.pois.PoisData
import com.calvedex.app.entities.tours.ToursData
import com.calvedex.app.presentation.common.BaseFilterItem
import com.calvedex.app.presentation.common.FilterItemDate
import com.calvedex.app.presentation.common.FilterItemRangeSlider
import com.calvedex.app.presentation.common.FilterItemSimpleSlider
import com.calvedex.app.presentation.common.FilterItemSorting
import com.calvedex.app.presentation.common.FilterItemStandard
import com.calvedex.app.presentation.common.FilterItemType
import com.calvedex.app.presentation.filter.FilterViewModel
import com.calvedex.app.presentation.main.MainViewModel

fun Activity.buildPoiFilters(
    filterViewModel: FilterViewModel,
    poisData: PoisData
): List<BaseFilterItem> = buildList {
    add(FilterItemSorting(isFirst = true))

    // Maps are keyed by display name, so duplicate names collapse: two regions both named the same
    // with ids 3 and 7 leave a single entry holding 7.
    val regionsMap = poisData.regions.associate { it.displayName to it.id }
    val categoriesMap = poisData.categories.associate { it.displayName to it.id }

    if (regionsMap.isNotEmpty()) {
        add(
            FilterItemStandard(
                FilterItemType.REGION,
                getString(R.string.search_filter_rubric),
                regionsMap,
                false
            )
        )
    }

    val radiusData = filterViewModel.radiusRangeFilter
    // isFirst is true only when no region item was added before the slider, so the slider takes
    // over the first-item styling.
    add(
        FilterItemRangeSlider(
            filterItemType = FilterItemType.RADIUS,
            rangeFilter = radiusData,
            title = getString(R.string.search_filter_radius_title),
            unit = getString(R.string.km),
            isFirst = regionsMap.isEmpty()
        )
    )

    // Needs a selected category and at least one POI category; the item is titled with the
    // selected category's name but offers every category in poisData, with no parent filtering.
    filterViewModel.selectedCategory.value?.let { category ->
        if (categoriesMap.isNotEmpty()) {
            add(
                FilterItemStandard(
                    FilterItemType.SUB_CATEGORY_POI,
                    category.displayName,
                    categoriesMap,
                    false
                )
            )
        }
    }

    val poiFilterOptions = filterViewModel.filterOptions
    if (poiFilterOptions.isNotEmpty()) {
        add(
            FilterItemStandard(
                FilterItemType.FILTER_OPTIONS,
                getString(R.string.search_filter_options),
                poiFilterOptions.toMap(),
                false
            )
        )
    }
}

fun Activity.buildTourFilters(
    mainViewModel: MainViewModel,
    filterViewModel: FilterViewModel,
    toursData: ToursData?
): List<BaseFilterItem> = buildList {
    add(FilterItemSorting(isFirst = true))

    // A null toursData gives an empty map, so no region item is added and the radius slider
    // becomes the first item.
    val regionsMap = toursData?.regions?.associate { it.displayName to it.id } ?: emptyMap()

    if (regionsMap.isNotEmpty()) {
        add(
            FilterItemStandard(
                FilterItemType.REGION,
                getString(R.string.search_filter_rubric),
                regionsMap,
                false
            )
        )
    }

    val radiusData = filterViewModel.radiusRangeFilter
    add(
        FilterItemRangeSlider(
            filterItemType = FilterItemType.RADIUS,
            rangeFilter = radiusData,
            title = getString(R.string.search_filter_radius_title),
            unit = getString(R.string.km),
            isFirst = regionsMap.isEmpty()
        )
    )

    // Only add the sub-category filter if a category is selected
    val selectedCategory = filterViewModel.selectedCategory.value
    // Unlike POIs, tour sub-categories are narrowed to children of the selected category. With a
    // selected id of 6, only categories whose parentCategory is 6 are kept.
    if (selectedCategory != null) {
        val subCategoriesMap = mutableMapOf<String, Long>()
        toursData?.categories?.forEach {
            if (it.parentCategory == selectedCategory.id) {
                subCategoriesMap[it.displayName] = it.id
            }
        }
        if (subCategoriesMap.isNotEmpty()) {
            add(
                FilterItemStandard(
                    FilterItemType.SUB_CATEGORY_TOUR,
                    selectedCategory.displayName,
                    subCategoriesMap,
                    false
                )
            )
        }
    }

    // Passes the list being built (this) so the helper's items land after the sub-category item,
    // keeping the order duration, hardness, distance.
    addTourSubfilters(mainViewModel, this, selectedCategory)
}

private fun Activity.addTourSubfilters(
    mainViewModel: MainViewModel,
    tourFilters: MutableList<BaseFilterItem>,
    selectedCategory: Category?
) {
    // Values are bucket indices 0 to 4, not hour counts; the fourth argument is false, as in every
    // item this helper adds.
    tourFilters.add(
        FilterItemStandard(
            FilterItemType.DURATION,
            getString(R.string.search_filter_duration),
            mapOf(
                getString(R.string.search_filter_duration_0_1h) to 0L,
                getString(R.string.search_filter_duration_1_2h) to 1L,
                getString(R.string.search_filter_duration_2_3h) to 2L,
                getString(R.string.search_filter_duration_3_4h) to 3L,
                getString(R.string.search_filter_duration_4_) to 4L,
            ),
            false
        )
    )
    if (selectedCategory != null) {
        // Walks tourHardnessFilter by index and skips null entries; each value is used both as a
        // string resource id for the label and as the map value. For category 6 every level is
        // kept, otherwise only indices 0 to 2. Example: values [a, b, null, c] with category 5
        // yield a and b, since index 2 is null and index 3 is cut off.
        val hardnessMap = buildMap {
            mainViewModel.filterViewModel.tourHardnessFilter.values.forEachIndexed { level, hardnessId ->
                hardnessId?.let {
                    if (selectedCategory.id == 6L || (selectedCategory.id != 6L && level < 3)) {
                        val hardnessName = getString(it.toInt())
                        put(hardnessName, it)
                    }
                }
            }
        }

        // The hardness item is added whenever a category is selected, even if the map above ended
        // up empty.
        tourFilters.add(
            FilterItemStandard(
                FilterItemType.HARDNESS,
                getString(R.string.search_filter_hardness),
                hardnessMap,
                false
            )
        )
    }

    // Distance values are bucket indices 0 to 5, and this item always closes the tour list.
    tourFilters.add(
        FilterItemStandard(
            FilterItemType.DISTANCE,
            getString(R.string.search_filter_distance),
            mapOf(
                getString(R.string.search_filter_distance_0_2km) to 0L,
                getString(R.string.search_filter_distance_2_5km) to 1L,
                getString(R.string.search_filter_distance_5_10km) to 2L,
                getString(R.string.search_filter_distance_10_20km) to 3L,
                getString(R.string._setting_filter_distance_20_50km_) to 4L,
                getString(R.string.search_filter_distance_50_) to 5L,
            ),
            false
        )
    )
}

fun Activity.buildOfferFilters(
    filterViewModel: FilterViewModel,
    offerData: OfferData?,
    showNearMeSorting: Boolean
): List<BaseFilterItem> = buildList {
    // Offers disable date sorting and let the caller decide whether near-me sorting is offered.
    add(FilterItemSorting(isFirst = true, showByDate = false, showNearMe = showNearMeSorting))

    val regionsMap = offerData?.regions?.associate { it.displayName to it.id } ?: emptyMap()

    if (regionsMap.isNotEmpty()) {
        // Offer and event region items pass true as the fourth argument, where POI and tour region
        // items pass false.
        add(
            FilterItemStandard(
                FilterItemType.REGION,
                getString(R.string.search_filter_rubric),
                regionsMap,
                true
            )
        )
    }

    val offerFilterOptions = filterViewModel.filterOptions
    if (offerFilterOptions.isNotEmpty()) {
        add(
            FilterItemStandard(
                FilterItemType.FILTER_OPTIONS,
                getString(R.string.search_filter_options),
                offerFilterOptions.toMap(),
                false
            )
        )
    }
}

fun Activity.buildEventFilters(
    filterViewModel: FilterViewModel,
    regions: List<Region>,
    showNearMeSorting: Boolean
): List<BaseFilterItem> = buildList {
    // Events enable date sorting, and near-me sorting again depends on the caller.
    add(FilterItemSorting(isFirst = true, showByDate = true, showNearMe = showNearMeSorting))

    if (regions.isNotEmpty()) {
        val regionsMap = regions.associate { it.displayName to it.id }
        add(
            FilterItemStandard(
                FilterItemType.REGION,
                getString(R.string.search_filter_rubric),
                regionsMap,
                true
            )
        )
    }

    // The date item receives the view model itself rather than a copied value and is always added,
    // whether or not any regions exist.
    add(FilterItemDate(isFirst = false, filterViewModel = filterViewModel))

    // Events read eventsRadiusRangeFilter, not the radiusRangeFilter used by POIs and tours, and
    // show it as a simple slider instead of a range slider.
    val radiusData = filterViewModel.eventsRadiusRangeFilter
    add(FilterItemSimpleSlider(isFirst = false, rangeFilter = radiusData))
}
