/*
 * Models one offer as an immutable DetailsElement with its availability slots, booking links,
 * contacts and linked ids. Its computed property rescans those slots on every read to pick the
 * next upcoming one.
 */
package com.calvedex.app.entities.offers

import com.calvedex.app.entities.common.ContactInformation
import com.calvedex.app.entities.common.DetailsElement
import com.calvedex.app.entities.common.Image
import com.calvedex.app.entities.common.Location
import com.calvedex.app.entities.common.LuxembourgCardInformation

data class Offer(
    override val isFavorite: Boolean,
    val poiIds: List<Long>,
    val includedServices: IncludedService?,
    val availabilityInformation: List<AvailabilityInfo>,
    val details: OfferDetails?,
    val name: String?,
    val description: String?,
    val images: List<Image>,
    val categories: List<Long>,
    val filters: List<Long>,
    val location: Location?,
    val id: Long,
    val enabled: Boolean,
    val version: Long,
    val trackingKey: String?,
    val contacts: List<ContactInformation>,
    val luxembourgCardInformation: LuxembourgCardInformation?,
    val guidedTourBookingUrl: String?,
    val guidedTourBookingDescription: String?,
    val bookingUrl: String?,
    val bookingDescription: String?,
    val bookingRegiondoPricing: List<RegiondoPriceInfo>?,
    val poiRegions: List<Long>,
    val poiFilters: List<Long>,
) : DetailsElement {
    /**
     * Get the first coming date time or empty string
     */
    val firstDateTime: String
        get() {
            if (availabilityInformation.isEmpty()) return ""
            val now = System.currentTimeMillis()
            // Upcoming means fromDate is set and not before the current time in milliseconds, so a
            // slot starting exactly now counts.
            val isAfter: (AvailabilityInfo) -> Boolean =
                { o -> o.fromDate != null && o.fromDate >= now }
            // The earliest upcoming fromDate wins: with now=100 and slots at 50, 300 and 200, it
            // picks 200. The MAX_VALUE fallback never applies, since nulls were filtered out.
            val info = availabilityInformation.asSequence()
                .filter(isAfter).minByOrNull { it.fromDate ?: Long.MAX_VALUE }
            // No upcoming slot gives null, hence the empty string.
            return info?.formattedDate ?: ""
        }
}
