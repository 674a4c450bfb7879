/*
 * Groups booking and guided-tour urls with descriptions, image urls and optional card information.
 */
package com.calvedex.app.entities.common

data class BookingData(
    val bookingUrl: String?,
    val bookingDescription: String?,
    val guidedTourBookingUrl: String?,
    val guidedTourBookingDescription: String?,
    val imageUrls: List<String>,
    val luxembourgCardInformation: LuxembourgCardInformation?
)
