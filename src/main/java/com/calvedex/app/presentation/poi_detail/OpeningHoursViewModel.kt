/*
 * Opening-hours section that tracks an expanded flag. Each toggle is reported to a callback
 * registered by the host, together with the private list of hour rows.
 */
package com.calvedex.app.presentation.poi_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OpeningHoursViewModel(
    openingHours: List<OpeningHoursItemViewModel>?,
    val isTemporarilyClosed: Boolean,
    openedText: String?,
    hasFollowingConnectionsItem: Boolean
) : ViewModel() {

    private val openingHours: MutableLiveData<List<OpeningHoursItemViewModel>?> = MutableLiveData(openingHours)
    val openedText: MutableLiveData<String?> = MutableLiveData(openedText)
    val isExpanded: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Stores the negated argument, so true here means no connections item follows.
     */
    val hasNoFollowingConnectionsItem: MutableLiveData<Boolean> = MutableLiveData(!hasFollowingConnectionsItem)
    private var onExpandedChangedCallback: IExpandedChangedCallback? = null

    fun initExpandedChangedCallback(expandedChangedCallback: IExpandedChangedCallback) {
        onExpandedChangedCallback = expandedChangedCallback
    }

    fun switchExpanded() {
        // A toggle with no registered callback is ignored completely, so
        // initExpandedChangedCallback must run first.
        onExpandedChangedCallback?.apply {
            // Flips the flag, so true becomes false and false becomes true. A null value becomes
            // false.
            isExpanded.value = isExpanded.value?.let { !it } ?: false
            // Reports the new flag, or false if it is null, along with the current rows, which may
            // be null.
            onExpandChanged(isExpanded.value?:false, openingHours.value)
        }
    }

    interface IExpandedChangedCallback{
        fun onExpandChanged(isExpanded: Boolean, openingHours: List<OpeningHoursItemViewModel>?)
    }
}
