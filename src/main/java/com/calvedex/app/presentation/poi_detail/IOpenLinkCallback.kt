/*
 * Opens a URL with an optional booking type, or shows a fallback dialog for bookings.
 */
package com.calvedex.app.presentation.poi_detail

import com.calvedex.app.entities.handlers.BookingType

interface IOpenLinkCallback {
    fun openLink(url: String, bookingType: BookingType? = null)
    fun openFallbackDialogForBookings()
}
