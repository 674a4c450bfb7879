/*
 * Converts GraphQL fragment and query result types into the app's event entities. The detail path
 * starts at mapToEventDetail, which hands each nested part (categories, dates, location with its
 * contact and geo info, media, pricing, contributor) to its own mapper. The list path starts at
 * mapToEventByGeoDistance, which reads the event date fragment and maps its nested event through
 * mapToSimpleEvent. Categories and regions missing an id or name become null, and the list mappers
 * drop them. The functions keep no state, so call order does not matter.
 */
package com.calvedex.datasource_graphql.mapper

import com.calvedex.EventsByGeoDistanceQuery
import com.calvedex.app.entities.common.Region
import com.calvedex.app.entities.events.Address
import com.calvedex.app.entities.events.Contact
import com.calvedex.app.entities.events.Contributor
import com.calvedex.app.entities.events.DistanceBucket
import com.calvedex.app.entities.events.Event
import com.calvedex.app.entities.events.EventCategory
import com.calvedex.app.entities.events.EventDate
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.entities.events.EventsModel
import com.calvedex.app.entities.events.GeoInfo
import com.calvedex.app.entities.events.Location
import com.calvedex.app.entities.events.Medium
import com.calvedex.app.entities.events.PooledMedium
import com.calvedex.app.entities.events.Pricing
import com.calvedex.fragment.EventCategoryFragment
import com.calvedex.fragment.EventDateFragment
import com.calvedex.fragment.EventFragment
import com.calvedex.fragment.EventRegionFragment

internal fun EventFragment.PooledMedium.mapToPooledMedium(): PooledMedium =
    PooledMedium(this.title, this.copyright)

internal fun EventDateFragment.Medium.mapToMedia(): Medium =
    Medium(deeplink = (this.onEventImage?.deeplink))

internal fun EventFragment.Medium.mapToMedia(): Medium =
    Medium(deeplink = (this.onEventImage?.deeplink))

/**
 * The receiver itself may be null, and then an Address with every field null is still returned
 * rather than null.
 */
private fun EventFragment.Address1?.mapToAddress(): Address {
    return Address(
        this?.street,
        this?.streetNo,
        this?.zipcode,
        this?.city,
        this?.phone1,
    )
}

internal fun EventFragment.GeoInfo.mapToGeoInfo(): GeoInfo =
    GeoInfo(this.coordinates?.latitude, this.coordinates?.longitude)

internal fun EventFragment.Pricing.mapToPricing(): Pricing = Pricing(
    this.fromPrice, this.toPrice, this.absolutePrice, this.freeOfCharge
)

internal fun EventFragment.Location.mapToLocation(): Location = Location(
    this.id,
    this.title,
    this.subTitle,
    this.contact1?.mapToContact(),
    this.geoInfo?.mapToGeoInfo(),
)

/**
 * A null receiver gives a Contact with a null name and the all-null Address from mapToAddress.
 */
private fun EventFragment.Contact11?.mapToContact(): Contact =
    Contact(
        this?.contactName,
        this?.address.mapToAddress(),
    )

/**
 * Builds the Address inline, so a null address gives the same all-null Address that mapToAddress
 * would.
 */
internal fun EventFragment.Contact1.mapToContact(): Contact =
    Contact(
        this.contactName,
        Address(
            this.address?.street,
            this.address?.streetNo,
            this.address?.zipcode,
            this.address?.city,
            this.address?.phone1,
        ),
    )

/**
 * A Region is built only when both id and i18nName are non-null; otherwise the result is null. The
 * id is converted with toLong.
 */
internal fun EventRegionFragment.mapToRegion(): Region? {
    return this.id?.let { regionId ->
        this.i18nName?.let { regionName -> Region(regionId.toLong(), regionName) }
    }
}

/**
 * Reads through the wrapped EventCategoryFragment; a null result lets mapNotNull in
 * mapToEventDetail drop the category.
 */
internal fun EventFragment.Category.mapToCategory(): EventCategory? {
    val id = this.eventCategoryFragment.id
    val i18nName = this.eventCategoryFragment.i18nName
    return if (id != null && i18nName != null) {
        EventCategory(id, i18nName)
    } else null
}

internal fun EventFragment.Contributor.mapToContributor(): Contributor = Contributor(
    this.id,
    this.title,
    this.subTitle,
    this.contact1.mapToContact(),
)

/**
 * A blank booking link ("") becomes null like a missing one, and a start time of "00:00:00"
 * becomes null.
 */
internal fun EventFragment.EventDate.mapToEventDate(): EventDate {
    return EventDate(
        this.date,
        filterStartTimeForFullDay(this.startTime),
        if (bookingLink.isNullOrEmpty()) null else this.bookingLink,
        this.soldout,
    )
}

internal fun EventDateFragment.Category.mapToCategory(): EventCategory? {
    val id = this.eventCategoryFragment.id
    val i18nName = this.eventCategoryFragment.i18nName
    return if (id != null && i18nName != null) {
        EventCategory(id, i18nName)
    } else null
}

/**
 * Yields a bucket only when both the distance and its bucket are present; the values are cast to
 * Int and Double.
 */
private fun EventDateFragment.GeoInfo.mapToDistanceBucket(): DistanceBucket? {
    val distance = this.distanceFromPoint
    val distanceBucket = this.distanceFromPointBucket
    return if (distance != null && distanceBucket != null) {
        DistanceBucket(
            distanceBucket as Int,
            distance as Double,
        )
    } else null
}

/**
 * Same null rule as the other category mappers, applied directly to the fragment.
 */
internal fun EventCategoryFragment.mapToCategory(): EventCategory? {
    val id = this.id
    val i18nName = this.i18nName
    return if (id != null && i18nName != null) {
        EventCategory(id, i18nName)
    } else null
}

/**
 * Null entries inside categories, dates and media are dropped, as the detail lists hold no
 * nulls.
 */
internal fun EventFragment.mapToEventDetail(): EventDetail = EventDetail(
    this.id,
    this.title,
    this.longDescription,
    this.categories?.mapNotNull { category -> category?.mapToCategory() },
    this.bookingLink,
    this.bookingLinkText,
    this.eventDates?.mapNotNull {
        // Null dates are skipped before mapping.
        it?.mapToEventDate()
    },
    this.location?.mapToLocation(),
    this.media?.mapNotNull { medium -> medium?.mapToMedia() },
    this.pricing?.mapToPricing(),
    contributor = this.contributor?.mapToContributor(),
)

/**
 * isFavorite comes from the caller, not from the query data.
 */
internal fun EventsByGeoDistanceQuery.Node.mapToEventByGeoDistance(isFavorite: Boolean): EventsModel =
    with(this.eventDateFragment) {
        // Inside with, id, date, startTime, duration and event are read from eventDateFragment. A
        // missing event, location or title gives an empty location string.
        EventsModel.EventByGeoDistance(
            id = id,
            date = date,
            startTime = filterStartTimeForFullDay(startTime),
            duration = duration,
            event = event?.mapToSimpleEvent(),
            location = this.event?.location?.title ?: "",
            isFavorite = isFavorite,
        )
    }

/**
 * Categories missing an id or name are dropped here, as in the detail mapping.
 */
internal fun EventDateFragment.Event.mapToSimpleEvent(): Event = Event(
    id,
    title,
    eventCategories = categories?.mapNotNull { category ->
        category.mapToCategory()
    },
    media = media?.mapNotNull { medium -> medium?.mapToMedia() },
    distanceBucket = geoInfo?.mapToDistanceBucket()
)

// A start time of midnight marks a full-day event, which has no start time to show.
private fun filterStartTimeForFullDay(startTime: String?): String? {
    // Only the exact string "00:00:00" matches, so "00:00" or "00:00:01" is returned unchanged.
    return if (startTime == "00:00:00")
        null
    else
        startTime
}
