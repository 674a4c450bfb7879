package com.calvedex.app.presentation.common

/**
 * This class represents a standard filter item to display on the screen
 */
data class FilterItemStandard(
    override val filterItemType: FilterItemType,
    val title: String,
    val values: Map<String, Long>,
    override val isFirst: Boolean
) : BaseFilterItem()
