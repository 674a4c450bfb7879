package com.calvedex.app.presentation.common

/**
 * This class represents the sorting filter to display on the screen
 */
data class FilterItemSorting(
    override val filterItemType: FilterItemType = FilterItemType.SORTING,
    override val isFirst: Boolean,
    val showByDate:Boolean = false,
    val showNearMe: Boolean = true
) : BaseFilterItem()
