/*
 * Holds the booking description as LiveData and sends the booking click to the link callback.
 */
package com.calvedex.app.presentation.poi_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.handlers.BookingType

class BookingViewModel(
    private val externalUrl: String?,
    private val openExternalLinkCallback: IOpenLinkCallback,
    bookingDescription: String?,
) : ViewModel() {

    val bookingDescription: MutableLiveData<String?> = MutableLiveData(bookingDescription)

    fun onBookingClicked() {
        // Only null picks the fallback dialog, so an empty or blank URL is still passed to
        // openLink as a normal booking.
        if (externalUrl != null) {
            openExternalLinkCallback.openLink(externalUrl, BookingType.NORMAL_BOOKING)
        } else {
            openExternalLinkCallback.openFallbackDialogForBookings()
        }
    }
}
