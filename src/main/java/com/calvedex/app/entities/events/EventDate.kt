/*
 * Holds one dated occurrence of an event, with start time, booking link and sold-out flag, each
 * optional.
 */
package com.calvedex.app.entities.events

import com.calvedex.app.entities.common.BookingInfo
import java.io.Serializable

data class EventDate(
        val date: String? = null,
        val startTime: String? = null,
        val bookingLink: String? = null,
        val soldout: Boolean? = null
) : Serializable {
    fun toBookingInfo() : BookingInfo{
        // Passes fields by name, so soldout becomes soldOut and bookingLink becomes url.
        return BookingInfo(soldOut = soldout, startTime = startTime, url = bookingLink, date = date)
    }
}
