/*
 * Shows the text of one LB card discount entry as LiveData. A click starts a reservation through
 * the callback using this entry's service number, which is non-null here even though the callback
 * accepts null.
 */
package com.calvedex.app.presentation.poi_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LbCardDiscountViewModel(
    serviceDiscountText: String,
    private val serviceNumber: String,
    private val geiosReservationCallback: IGeiosReservationCallback
) : ViewModel() {

    val discountText: MutableLiveData<String> =
        MutableLiveData(serviceDiscountText)

    fun onDiscountClick() {
        geiosReservationCallback.onStartReservationProcess(serviceNumber)
    }

}
