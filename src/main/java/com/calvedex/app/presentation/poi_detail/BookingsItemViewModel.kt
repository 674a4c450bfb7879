/*
 * Data class for one booking entry, so equality and hashCode cover all four properties, including
 * both callbacks.
 */
package com.calvedex.app.presentation.poi_detail

import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.common.BookingData

data class BookingsItemViewModel(
    val reservationEmailAddress: String?,
    val bookingData: BookingData,
    val openExternalLinkCallback: IOpenLinkCallback,
    val geiosReservationCallback: IGeiosReservationCallback
) : ViewModel()
