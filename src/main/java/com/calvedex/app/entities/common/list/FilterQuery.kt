/*
 * Bundles search text, selected id lists, a radius and a time range into one immutable query
 * value.
 */
package com.calvedex.app.entities.common.list

data class FilterQuery(
    val searchQuery: String?,
    val selectedCategories: List<Int>,
    val selectedRegions: List<Int>,
    val selectedFilters: List<Int>,
    val hasSelectedRegions: Boolean,
    val selectedRadiusInKm: Long?,
    val starTime: Long?,
    val endTime: Long?
) {
    companion object {
        /**
         * Builds a query with every field null, empty or false.
         */
        fun empty() = FilterQuery(null, emptyList(), emptyList(), emptyList(), false, null, null, null)
    }
}
