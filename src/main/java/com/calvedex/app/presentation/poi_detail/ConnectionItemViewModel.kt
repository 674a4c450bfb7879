/*
 * Holds one connection result for display. The display values are wrapped in LiveData seeded from
 * constructor arguments, while the details link, the transport code and the callback stay plain
 * fields.
 */
package com.calvedex.app.presentation.poi_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ConnectionItemViewModel(
    time: String,
    transportType: TransportType,
    duration: String,
    steps: List<ConnectionStepViewModel>,
    durationsByType: List<ConnectionTypeDurationViewModel>,
    val detailsLink: String,
    val cdTransportType: String,
    val openLinkCallback: IOpenLinkCallback
) : ViewModel() {
    val time: MutableLiveData<String> = MutableLiveData(time)
    val transportType: MutableLiveData<TransportType> = MutableLiveData(transportType)
    val duration: MutableLiveData<String> = MutableLiveData(duration)
    /**
     * Typed nullable although seeded with non-null lists, so a later assignment can clear steps or
     * durations.
     */
    val steps: MutableLiveData<List<ConnectionStepViewModel>?> = MutableLiveData(steps)
    val durationsByType: MutableLiveData<List<ConnectionTypeDurationViewModel>?> = MutableLiveData(durationsByType)

    fun openExternalDetailsLink() {
        // Passes null explicitly as the booking type, the same as the interface default.
        openLinkCallback.openLink(detailsLink, null)
    }
}
