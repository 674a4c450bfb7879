/*
 * Builds the shared booking data from either a point of interest or an offer, copying booking,
 * guided-tour and card fields unchanged.
 */
package com.calvedex.app.entities.mapper

import com.calvedex.app.entities.common.BookingData
import com.calvedex.app.entities.offers.Offer
import com.calvedex.app.entities.pois.Poi

fun Poi.toBookingData(): BookingData = BookingData(
    bookingUrl = bookingUrl,
    bookingDescription = bookingDescription,
    guidedTourBookingUrl = guidedTourBookingUrl,
    guidedTourBookingDescription = guidedTourBookingDescription,
    imageUrls = imageUrls,
    luxembourgCardInformation = luxembourgCardInformation,
)

/**
 * Offers carry image objects rather than URLs, so only each image's url is kept, in order.
 */
fun Offer.toBookingData(): BookingData = BookingData(
    bookingUrl = bookingUrl,
    bookingDescription = bookingDescription,
    guidedTourBookingUrl = guidedTourBookingUrl,
    guidedTourBookingDescription = guidedTourBookingDescription,
    imageUrls = images.map { it.url },
    luxembourgCardInformation = luxembourgCardInformation,
)
