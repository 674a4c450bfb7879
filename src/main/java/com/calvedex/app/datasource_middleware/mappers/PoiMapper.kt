/*
 * Converts middleware response models into the app's entity types. toPoisData is the entry point:
 * it runs each list in the response through mapList, skips POIs with no location, and converts the
 * rest with toPoi. toPoi then calls the smaller converters for payment, price, age, opening-hour,
 * attribute and audio data. The converters keep no state and can be called in any order. Missing
 * nested objects usually become null fields, but a POI with a null location makes toPoi throw.
 */
package com.calvedex.app.datasource_middleware.mappers

import com.calvedex.app.datasource_middleware.models.MwAttribute
import com.calvedex.app.datasource_middleware.models.MwAudio
import com.calvedex.app.datasource_middleware.models.MwPaymentInformation
import com.calvedex.app.datasource_middleware.models.MwPaymentInformation.MwPriceInformation
import com.calvedex.app.datasource_middleware.models.MwPaymentInformation.MwPriceInformation.MwDefinition
import com.calvedex.app.datasource_middleware.models.MwPaymentInformation.MwPriceInformation.MwDefinition.MwAgeRestriction
import com.calvedex.app.datasource_middleware.models.MwPaymentInformation.MwPriceInformation.MwDefinition.MwPriceValue
import com.calvedex.app.datasource_middleware.models.MwPoi
import com.calvedex.app.datasource_middleware.models.MwPoi.MwOpeningHours
import com.calvedex.app.datasource_middleware.models.MwPoisResponse
import com.calvedex.app.entities.common.Audio
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Filter
import com.calvedex.app.entities.common.Label
import com.calvedex.app.entities.common.Location
import com.calvedex.app.entities.common.Region
import com.calvedex.app.entities.pois.PaymentInfo
import com.calvedex.app.entities.pois.PaymentInfo.PriceInformation
import com.calvedex.app.entities.pois.PaymentInfo.PriceInformation.Definition
import com.calvedex.app.entities.pois.PaymentInfo.PriceInformation.Definition.AgeRestriction
import com.calvedex.app.entities.pois.PaymentInfo.PriceInformation.Definition.PriceValue
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.pois.Poi.TimeInterval
import com.calvedex.app.entities.pois.PoisData

internal fun MwPoi.toPoi(): Poi {
    val mImageUrls = imageUrls.filterAllowedImageFileFormats()

    var mGuidedTourUrl: String? = null
    var mGuidedTourDescription: String? = null
    // The URL and description both come from the same booking object, so if it is absent both stay
    // null. The next block handles the main booking the same way.
    if (guidedTourBooking != null) {
        mGuidedTourUrl = guidedTourBooking!!.url
        mGuidedTourDescription = guidedTourBooking!!.description
    }
    var mBookingUrl: String? = null
    var mBookingDescription: String? = null
    if (booking != null) {
        mBookingUrl = booking!!.url
        mBookingDescription = booking!!.description
    }
    var mPaymentInfo: PaymentInfo? = null
    if (paymentInformation != null) {
        mPaymentInfo = paymentInformation!!.toPaymentInfo()
    }
    // Stays null when the source list is null. When every attribute lacks a name, the result is an
    // empty list instead, because toStringAttribute returns null for those attributes and they are
    // skipped.
    var mAttributes: MutableList<String>? = null
    if (attributes != null) {
        mAttributes = mutableListOf()
        for (attribute in attributes!!) {
            attribute.toStringAttribute()?.let {
                mAttributes.add(it)
            }
        }
    }
    // Only the first opening-hours entry is read, both for the intervals and for
    // isTemporarilyClosed, so a null or empty list gives null intervals and false. A null
    // challengeOnly also becomes false. Quiz questions and equipment that map to null are dropped,
    // while audios are mapped one to one.
    return Poi(
        name = name,
        description = description,
        imageUrls = mImageUrls,
        categories = categories,
        regions = regions,
        filters = filters,
        luxembourgCardInformation = luxembourgCardInformation?.toLuxembourgCardInformation(),
        location = location!!.let {
            // location must be non-null here because of the !! above. toPoisData only passes POIs
            // whose location is set; a direct call with a null location throws.
            Location(
                it.latitude,
                it.longitude,
                it.zipcode,
                it.city,
                it.street,
                it.streetNo
            )
        },
        openingHours = this.openingHours?.firstOrNull()?.toTimeIntervals(),
        isTemporarilyClosed = this.openingHours?.firstOrNull()?.isTemporarilyClosed ?: false,
        bookingUrl = mBookingUrl,
        bookingDescription = mBookingDescription,
        guidedTourBookingUrl = mGuidedTourUrl,
        guidedTourBookingDescription = mGuidedTourDescription,
        contactInformation = contactInformation?.toContactInformation(),
        id = id,
        enabled = enabled,
        images = images.mwImagesToImages(),
        trackingKey = trackingKey,
        paymentInfo = mPaymentInfo,
        labels = labels,
        attributes = mAttributes,
        linkedOffers = linkedOffers,
        challengeOnly = challengeOnly ?: false,
        audios = audios?.map { it.toAudio() },
        quizQuestions = quizQuestions?.mapNotNull { it.toQuizQuestion() },
        availableEquipment = availableEquipment?.mapNotNull { it.toAvailableEquipment() }
    )
}

/**
 * Payment options pass through unchanged. Each price entry is converted, and a null price list
 * stays null.
 */
internal fun MwPaymentInformation.toPaymentInfo(): PaymentInfo {
    return PaymentInfo(
        this.paymentOptions,
        this.priceInformation?.map { it.toPriceInformation() })
}

internal fun MwPriceInformation.toPriceInformation(): PriceInformation {
    return PriceInformation(
        name,
        description,
        definitions?.map { it.toMwDefinition() },
        isFreeAdmittance,
        freeAdmittanceText
    )
}

/**
 * Nested age restrictions and price values use their own converters. A null restriction or a null
 * value list stays null.
 */
internal fun MwDefinition.toMwDefinition(): Definition {
    return Definition(
        category,
        categoryDescription,
        additionalDescription,
        currency,
        ageRestrictions?.toAgeRestriction(),
        priceValues?.map {it.toPriceValue()}
    )
}

internal fun MwAgeRestriction.toAgeRestriction(): AgeRestriction =
    AgeRestriction(ageFrom, ageTo)

internal fun MwPriceValue.toPriceValue(): PriceValue =
    PriceValue(price, priceType)

/**
 * Only the first definition is used. For example, two definitions with seven and five intervals
 * give seven TimeIntervals, taken from the first. A null or empty value anywhere in the chain
 * gives null.
 */
internal fun MwOpeningHours.toTimeIntervals() =
    openingHoursDefinitions?.firstOrNull()?.timeIntervals?.map {
        TimeInterval(it.dayName,
            it.timeFrom,
            it.timeTo)
    }

/**
 * A null name means the attribute has no label, and toPoi skips it.
 */
internal fun MwAttribute.toStringAttribute(): String? {
    return name
}

internal fun MwAudio.toAudio(): Audio {
    return Audio(id, url, title)
}

internal fun MwPoisResponse.toPoisData(): PoisData {
    // POIs without a location are filtered out before toPoi is called, because toPoi requires one.
    // The other lists keep every element.
    var poiList = mapList(pois, {it.location != null}, {it.toPoi()})
    var categoryList = mapList(categories, {true},
        {Category(it.parentCategory, it.icon, it.id, it.displayName)})
    var filterList = mapList(filters, {true},
        {Filter(it.parentFilter, it.allowedCategories, it.isTag, it.id, it.displayName)})
    var regionList = mapList(regions, {true},
        {Region(it.id, it.displayName)})
    var labelList = mapList(labels, {true},
        {Label(it.id, it.displayName)})
    // version, language and removedIds are copied across without conversion.
    return PoisData(poiList, categoryList, filterList, regionList, labelList, version, language, removedIds)
}

/** Maps the elements that pass [predicate] with [map]; a null list gives an empty result. */
private inline fun <T, U> mapList(list: List<T>?, predicate: (t: T) -> Boolean, map: (t: T) -> U): List<U> {
    var resultList = mutableListOf<U>()
    // Keeps the input order. For example, three POIs where the second has a null location give a
    // two-element list holding the first and third.
    list?.forEach {
        if (predicate(it)) {
            resultList.add(map(it))
        }
    }
    return resultList
}
