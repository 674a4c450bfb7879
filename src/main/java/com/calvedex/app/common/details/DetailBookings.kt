package com.calvedex.app.common.details

import D8.g_2
import com.calvedex.app.entities.common.BookingInfo

/**
 * Booking rows for a detail screen, with collapsed or expanded state and its toggle.
 */
interface DetailBookings {
    val bookingInfoList: List<BookingInfo>?

    val bookingUrl: String?

    val showFullBookings: g_2<Boolean>

    val toggleShowFullBookings: () -> Unit
}
