package com.calvedex.app.presentation.common

import androidx.lifecycle.MutableLiveData
import com.calvedex.app.presentation.filter.RangeFilter

/**
 * This class represents a slider filter with only one value to be displayed on the screen
 */
data class FilterItemSimpleSlider(
    override val filterItemType: FilterItemType = FilterItemType.RADIUS_EVENTS,
    override val isFirst: Boolean,
    val rangeFilter: RangeFilter
) : BaseFilterItem() {

    // This is for the slider to work with Float and not Long
    val initialValue = MutableLiveData<Float?>(rangeFilter.activeMaxValue.value?.toFloat())

    // This is to display the slider value in a text conveniently
    val textValue = MutableLiveData(rangeFilter.activeMaxValue)
}
