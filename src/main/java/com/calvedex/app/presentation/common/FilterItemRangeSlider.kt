package com.calvedex.app.presentation.common

import androidx.lifecycle.MutableLiveData
import com.calvedex.app.presentation.filter.RangeFilter

/**
 * This class represents a slider range filter to be displayed on the screen
 */
data class FilterItemRangeSlider(
    override val filterItemType: FilterItemType,
    override val isFirst: Boolean,
    val rangeFilter: RangeFilter,
    val title: String,
    val unit: String
) : BaseFilterItem() {

    /**
     * Holds exactly two entries, minimum first then maximum, converted from the range filter's
     * active values; either entry is null when that active value is unset.
     */
    val rangeValues = MutableLiveData<List<Float?>>(mutableListOf(rangeFilter.activeMinValue.value?.toFloat(), rangeFilter.activeMaxValue.value?.toFloat()))
}
