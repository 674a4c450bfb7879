/*
 * Converts middleware offer records and their nested parts into the app's Offer entities. Null
 * lists become empty lists, and a few scalar fields get fixed defaults. Availability windows are
 * sorted by start date, then filtered against one timestamp taken at the start of toOffer. Nested
 * price, detail and service records are copied field for field through the smaller mappers below.
 */
package com.calvedex.app.datasource_middleware.mappers

import kotlin.random.Random

import com.calvedex.app.datasource_middleware.models.MwRegiondoPriceInfo
import com.calvedex.app.datasource_middleware.models.offers.MwAvailabilityInfo
import com.calvedex.app.datasource_middleware.models.offers.MwIncludedService
import com.calvedex.app.datasource_middleware.models.offers.MwOffer
import com.calvedex.app.datasource_middleware.models.offers.MwOfferDetails
import com.calvedex.app.entities.offers.AvailabilityInfo
import com.calvedex.app.entities.offers.IncludedService
import com.calvedex.app.entities.offers.Offer
import com.calvedex.app.entities.offers.OfferDetails
import com.calvedex.app.entities.offers.RegiondoPriceInfo

fun MwOffer.toOffer(): Offer {
    // Read once so that every availability entry in this offer is checked against the same
    // instant, not a clock that moves during mapping.
    val now = System.currentTimeMillis()
    // isFavorite always starts false. A null enabled becomes false and a null version becomes 1. A
    // missing id gets a new Random.nextLong() on each call, so mapping the same record twice gives
    // two different ids.
    return Offer(
        isFavorite = false,
        poiIds = poiIds ?: listOf(),
        includedServices = includedServices?.toIncludedService(),
        availabilityInformation = availabilityInformation?.sortedWith { a, b ->
            compareValues(
                a.fromDate,
                b.fromDate
            )
        }?.mapNotNull {
            // Sorting runs before filtering. compareValues orders a null fromDate first, but
            // toAvailabilityInfo then returns null for it and mapNotNull drops it. The result
            // keeps the start-date order of the remaining entries.
            it.toAvailabilityInfo(now)
        } ?: listOf(),
        details = details?.toOfferDetails(),
        name = name,
        description = description,
        images = imageUrls.mwImagesToImages(),
        categories = categories ?: listOf(),
        filters = filters ?: listOf(),
        location = location?.toLocation(),
        id = id ?: Random.nextLong(),
        enabled = enabled ?: false,
        version = version ?: 1,
        trackingKey = trackingKey,
        contacts = contacts?.map { it.toContactInformation() } ?: listOf(),
        luxembourgCardInformation = luxembourgCardInformation?.toLuxembourgCardInformation(),
        guidedTourBookingUrl = guidedTourBooking?.url,
        guidedTourBookingDescription = guidedTourBooking?.description,
        bookingUrl = booking?.url,
        bookingDescription = booking?.description,
        bookingRegiondoPricing = booking?.regiondoPriceInfos?.map { it.toRegiondoPriceInfo() },
        poiRegions = poiRegions ?: listOf(),
        poiFilters = poiFilters ?: listOf()
    )
}

/**
 * Copies every field unchanged with no defaults, so nulls from the middleware reach the entity as
 * they are.
 */
fun MwRegiondoPriceInfo.toRegiondoPriceInfo() =
    RegiondoPriceInfo(
        name = name,
        originalPrice = originalPrice,
        regiondoPrice = regiondoPrice,
        vatPercentageVal = vatPercentageVal,
        durationValue = durationValue,
        durationType = durationType,
        description = description,
        minQtyToSell = minQtyToSell,
        maxQtyToSell = maxQtyToSell,
        capacity = capacity,
        salesStartDate = salesStartDate,
        saleEndDate = saleEndDate,
        bookingNoticePeriod = bookingNoticePeriod,
        variationId = variationId,
        variationName = variationName,
        optionId = optionId,
        sortOrder = sortOrder
    )

/**
 * tourTarget is the only field defaulted here, to an empty list. notIncludedServices and all other
 * fields stay nullable.
 */
fun MwOfferDetails.toOfferDetails() =
    OfferDetails(
        durationInMinutes = durationInMinutes,
        minPersons = minPersons,
        maxPersons = maxPersons,
        singlePeople = singlePeople,
        tourType = tourType,
        tourDifficulty = tourDifficulty,
        tourTarget = tourTarget ?: listOf(),
        individualPriceInEuro = individualPriceInEuro,
        individualPriceInfo = individualPriceInfo,
        groupPriceInEuro = groupPriceInEuro,
        groupPriceInfo = groupPriceInfo,
        scheduleInfo = scheduleInfo,
        urlPurchasing = urlPurchasing,
        reservationEmailAddress = reservationEmailAddress,
        bookingNoticePeriodInDays = bookingNoticePeriodInDays,
        notIncludedServices = notIncludedServices
    )

/**
 * Returns null when description is null. An offer therefore has null includedServices both when
 * the block is missing and when it has no description.
 */
fun MwIncludedService.toIncludedService() =
    if (description != null)
        IncludedService(
            description = description
        )
    else
        null

// Entries without a start date, or whose period ended before [now], map to null
fun MwAvailabilityInfo.toAvailabilityInfo(
    now: Long
) =
    if (fromDate != null && (now <= fromDate || now <= (toDate ?: Long.MAX_VALUE)))
        /**
         * A null toDate counts as having no end, so an open-ended entry is always kept. For
         * example, with now = 50, fromDate = 10 and toDate = null, the entry is kept. With
         * toDate = 100 it is also kept, because 10 < 50 < 100. With toDate = 40 it is dropped.
         */
        AvailabilityInfo(
            fromDate = fromDate,
            toDate = toDate,
            info = info,
            supportedLanguages = supportedLanguages
        )
    else
        null
