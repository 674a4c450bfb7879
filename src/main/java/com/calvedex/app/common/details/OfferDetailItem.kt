/*
 * Defines the offer-specific rows a details screen can show. Each row is a DetailItem variant that
 * carries only the data it needs. The interface is sealed, so a `when` over it must handle every
 * variant.
 */
package com.calvedex.app.common.details

import com.calvedex.app.entities.common.BookingInfo
import com.calvedex.app.entities.offers.Offer
import com.calvedex.app.entities.offers.OfferDetails
import com.calvedex.app.entities.offers.RegiondoPriceInfo
import com.calvedex.app.entities.pois.Poi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

sealed interface OfferDetailItem : DetailItem {
    data object OfferPricingHint : OfferDetailItem

    data class OfferPricing(
        val bookingRegiondoPricing: List<RegiondoPriceInfo>?,
        val offerDetails: OfferDetails?,
    ) : OfferDetailItem

    /**
     * Holds a Flow rather than a list, so whoever renders the slider collects the POIs, and they
     * can change after the item is built.
     */
    data class OfferPoiSlider(
        val pois: Flow<List<Poi>>,
    ) : OfferDetailItem

    data class OfferReservation(
        val offer: Offer,
    ) : OfferDetailItem

    /**
     * Also implements DetailBookings, so shared bookings code can read the list, URL and expanded
     * state. bookingEmail is extra to that interface.
     */
    data class OfferBookings(
        override val bookingInfoList: List<BookingInfo>?,
        override val bookingUrl: String? = null,
        override val showFullBookings: StateFlow<Boolean>,
        override val toggleShowFullBookings: (() -> Unit)? = null,
        val bookingEmail: String? = null,
    ) : OfferDetailItem,
        DetailBookings
}
