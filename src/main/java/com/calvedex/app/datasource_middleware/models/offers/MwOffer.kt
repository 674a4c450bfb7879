/*
 * Holds one offer read from middleware JSON, with Moshi mapping each JSON key to a property.
 * Related records come partly as numeric ids (points of interest, categories, filters, regions)
 * and partly as nested Mw models such as location, images, contacts and two separate bookings.
 * Some property names differ from their keys: "images" fills imageUrls and "LuxCardInformation"
 * fills luxembourgCardInformation.
 */
package com.calvedex.app.datasource_middleware.models.offers

import com.calvedex.app.datasource_middleware.models.MwBooking
import com.calvedex.app.datasource_middleware.models.MwContactInformation
import com.calvedex.app.datasource_middleware.models.MwImage
import com.calvedex.app.datasource_middleware.models.MwLocation
import com.calvedex.app.datasource_middleware.models.MwLuxembourgCardInformation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses a generated adapter for this class. Every property is nullable with no default, so an
 * absent or null key decodes to null rather than failing, and callers must null-check each field.
 * Keys match case-sensitively, so the capitalised "LuxCardInformation" must arrive exactly as
 * written.
 */
@JsonClass(generateAdapter = true)
data class MwOffer(
    @Json(name = "poiIds")
    val poiIds: List<Long>?,
    @Json(name = "includedServices")
    val includedServices: MwIncludedService?,
    @Json(name = "availabilityInformation")
    val availabilityInformation: List<MwAvailabilityInfo>?,
    @Json(name = "details")
    val details: MwOfferDetails?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "images")
    val imageUrls: List<MwImage>?,
    @Json(name = "categories")
    val categories: List<Long>?,
    @Json(name = "filters")
    val filters: List<Long>?,
    @Json(name = "location")
    val location: MwLocation?,
    @Json(name = "id")
    val id: Long?,
    @Json(name = "enabled")
    val enabled: Boolean?,
    @Json(name = "version")
    val version: Long?,
    @Json(name = "trackingKey")
    val trackingKey: String?,
    @Json(name = "contacts")
    val contacts: List<MwContactInformation>?,
    @Json(name = "LuxCardInformation")
    val luxembourgCardInformation: MwLuxembourgCardInformation?,
    @Json(name = "guidedTourBooking")
    val guidedTourBooking: MwBooking?,
    @Json(name = "booking")
    val booking: MwBooking?,
    @Json(name = "poiRegions")
    val poiRegions: List<Long>?,
    @Json(name = "poiFilters")
    val poiFilters: List<Long>?
)
