/*
 * Describes the booking data a detail item exposes, with its expanded state as a Flow and an
 * optional toggle.
 */
package com.calvedex.app.common.details

import kotlinx.coroutines.flow.Flow
import com.calvedex.app.entities.common.BookingInfo

interface DetailBookings {
    val bookingInfoList: List<BookingInfo>?

    val bookingUrl: String?

    val showFullBookings: Flow<Boolean>

    val toggleShowFullBookings: (() -> Unit)?
}
