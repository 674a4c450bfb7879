/*
 * Builds Query objects from the current selection held by a FilterViewModel. The POI and
 * apply-filters variants fall back to the selected category when no subcategory is chosen and
 * include the search text. The subcategory-only and favourites variants pass subcategories
 * unchanged.
 */
package com.calvedex.app.presentation.filter

import com.calvedex.app.entities.common.Query

fun FilterViewModel.buildQueryForPois(): Query {
    val subCategories = mutableListOf<Long>()
    subCategories.addAll(activeSubCategories)
    // With no subcategories and category 5 selected, categoryIds becomes [5]; if no category is
    // selected either, it stays empty.
    if (activeSubCategories.isEmpty()) {
        selectedCategory.value?.let { category ->
            subCategories.add(category.id)
        }
    }
    // Requires activeRegions to hold a value, since !! throws when it is null.
    return Query(
        categoryIds = subCategories,
        filterIds = activeFilterOptions.toList(),
        regionIds = activeRegions.value!!.toList(),
        searchString = activeSearchString
    )
}

fun FilterViewModel.buildQueryForPoisBySubCategory(): Query {
    return Query(
        categoryIds = activeSubCategories.toList(),
        filterIds = emptyList(),
        regionIds = emptyList(),
        searchString = null
    )
}

fun FilterViewModel.buildQueryForFavourits(): Query {
    return Query(
        categoryIds = activeSubCategories.toList(),
        filterIds = activeFilterOptions.toList(),
        regionIds = activeRegions.value!!.toList(),
        searchString = null
    )
}

fun FilterViewModel.buildQueryForApplyFilters(): Query {
    val subCategories = mutableListOf<Long>()
    subCategories.addAll(activeSubCategories)
    // Falls back to the selected category, like the POI query, but reads regions through
    // getActiveRegionsList().
    if (subCategories.isEmpty()) {
        selectedCategory.value?.let { category ->
            subCategories.add(category.id)
        }
    }
    return Query(
        categoryIds = subCategories,
        filterIds = activeFilterOptions.toList(),
        regionIds = getActiveRegionsList(),
        searchString = activeSearchString
    )
}
