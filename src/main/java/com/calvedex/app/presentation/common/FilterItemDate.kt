/*
 * Date filter row that reads the start and end values from a shared FilterViewModel and writes
 * every change back through its setters. Date edits and time edits are split: a new day is
 * combined with the hour and minute read from the current value, and a new time is applied to the
 * current day value.
 */
package com.calvedex.app.presentation.common

import com.calvedex.app.presentation.filter.FilterViewModel
import com.calvedex.app.presentation.helper.DateHelper

/**
 * As a data class, equals and hashCode cover the type, isFirst and the view model, but not
 * startDate and endDate, because those are declared in the body.
 */
data class FilterItemDate(
    override val filterItemType: FilterItemType = FilterItemType.DATE,
    override val isFirst: Boolean,
    val filterViewModel: FilterViewModel,
) : BaseFilterItem() {
    /**
     * Both fields keep the view model's objects, and .value is read at each call, so an edit made
     * through the view model shows up here.
     */
    val startDate = filterViewModel.startDate
    val endDate = filterViewModel.endDate

    /**
     * The current hour and minute are read before the setter is called, so the time of day
     * survives a change of the day.
     */
    fun setStartDate(newStartDate: Long) {
        val currentHour = DateHelper.getHourFromDate(startDate.value)
        val currentMinute = DateHelper.getMinuteFromDate(startDate.value)
        filterViewModel.setStartDate(DateHelper.setHourAndMinuteToDate(newStartDate, currentHour, currentMinute))
    }

    fun setEndDate(newEndDate: Long) {
        val currentHour = DateHelper.getHourFromDate(endDate.value)
        val currentMinute = DateHelper.getMinuteFromDate(endDate.value)
        filterViewModel.setEndDate(DateHelper.setHourAndMinuteToDate(newEndDate, currentHour, currentMinute))
    }

    fun setStartTime(hour: Int, minute: Int) {
        filterViewModel.setStartDate(DateHelper.setHourAndMinuteToDate(startDate.value, hour, minute))
    }

    fun setEndTime(hour: Int, minute: Int) {
        filterViewModel.setEndDate(DateHelper.setHourAndMinuteToDate(endDate.value, hour, minute))
    }
}
