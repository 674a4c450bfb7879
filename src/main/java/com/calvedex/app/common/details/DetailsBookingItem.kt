/*
 * Booking rows form a closed set of two kinds, so a `when` over them can cover every case.
 */
package com.calvedex.app.common.details

import com.calvedex.app.entities.common.BookingInfo

sealed interface DetailsBookingItem {

    /**
     * Only this kind hands its BookingInfo to a calendar callback.
     */
    data class EventBooking(
        val bookingInfo: BookingInfo,
        val hidePurchaseText: Boolean,
        val onPurchaseClick: () -> Unit,
        val onAddToCalendarClick: (BookingInfo) -> Unit
    ) : DetailsBookingItem

    data class OfferBooking(
        val bookingInfo: BookingInfo,
        val hidePurchaseText: Boolean,
        val isEmailReservation: Boolean,
        val onPurchaseClick: () -> Unit
    ) : DetailsBookingItem
}
