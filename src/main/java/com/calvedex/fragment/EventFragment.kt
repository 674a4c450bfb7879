/*
 * Immutable data classes describe one event as a tree: texts, categories, dated occurrences, a
 * location with address and coordinates, a contributor, media and pricing. They hold no logic
 * beyond what Kotlin generates for data classes. Almost every field is nullable, so readers must
 * check for absence at each level.
 */
package com.calvedex.fragment

/**
 * Both list fields and their elements are nullable, so eventDates may be null, empty, or contain
 * null entries.
 */
data class EventFragment(
    val id: Int?,
    val title: String?,
    val subTitle: String?,
    val longDescription: String?,
    val categories: List<Category?>?,
    val bookingLink: String?,
    val bookingLinkText: String?,
    val eventDates: List<EventDate?>?,
    val location: Location?,
    val contributor: Contributor?,
    val media: List<Medium?>?,
    val pricing: Pricing?,
) {
    /**
     * Unlike most fields here, both are non-null, so every Category carries an
     * EventCategoryFragment.
     */
    data class Category(
        val __typename: String,
        val eventCategoryFragment: EventCategoryFragment
    )

    /**
     * Holds its own bookingLink beside the event-level one.
     */
    data class EventDate(
        val date: String?,
        val startTime: String?,
        val bookingLink: String?,
        val soldout: Boolean?
    )

    data class Location(
        val id: Int?,
        val title: String?,
        val subTitle: String?,
        val contact1: Contact1?,
        val geoInfo: GeoInfo?
    )

    data class Contributor(
        val id: Int?,
        val title: String?,
        val subTitle: String?,
        val contact1: Contact11?
    )

    /**
     * onEventImage may be null, leaving only __typename.
     */
    data class Medium(
        val __typename: String,
        val onEventImage: OnEventImage?
    )

    /**
     * All four values may be null independently; nothing here checks that fromPrice is at most
     * toPrice.
     */
    data class Pricing(
        val fromPrice: Double?,
        val toPrice: Double?,
        val absolutePrice: Double?,
        val freeOfCharge: Boolean?
    )

    data class Contact1(
        val contactName: String?,
        val address: Address?
    )

    data class GeoInfo(
        val coordinates: Coordinates?
    )

    /**
     * Same fields as Contact1 but typed with Address1, so values of the two types are not
     * interchangeable.
     */
    data class Contact11(
        val contactName: String?,
        val address: Address1?
    )

    data class OnEventImage(
        val pooledMedium: PooledMedium?,
        val deeplink: String?,
    )

    data class Address(
        val street: String?,
        val streetNo: String?,
        val zipcode: String?,
        val city: String?,
        val phone1: String?
    )

    /**
     * Each coordinate may be null on its own.
     */
    data class Coordinates(
        val latitude: Double?,
        val longitude: Double?
    )

    data class Address1(
        val street: String?,
        val streetNo: String?,
        val zipcode: String?,
        val city: String?,
        val phone1: String?
    )

    data class PooledMedium(
        val title: String?,
        val copyright: String?
    )
}
