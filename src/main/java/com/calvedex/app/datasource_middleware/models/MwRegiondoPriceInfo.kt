/*
 * Holds one price entry as read from JSON. Every property is nullable, so an absent or null key
 * leaves that property null instead of failing. Most values stay strings, including prices,
 * quantities and dates, while capacity and bookingNoticePeriod are integers.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi finds MwRegiondoPriceInfoJsonAdapter by name, so each property's
 * Json name must match that adapter's keys.
 */
@JsonClass(generateAdapter = true)
data class MwRegiondoPriceInfo(
    @Json(name = "name")
    val name: String?,
    @Json(name = "originalPrice")
    val originalPrice: String?,
    @Json(name = "regiondoPrice")
    val regiondoPrice: String?,
    @Json(name = "vatPercentageVal")
    val vatPercentageVal: String?,
    @Json(name = "durationValue")
    val durationValue: String?,
    @Json(name = "durationType")
    val durationType: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "minQtyToSell")
    val minQtyToSell: String?,
    @Json(name = "maxQtyToSell")
    val maxQtyToSell: String?,
    @Json(name = "capacity")
    val capacity: Int?,
    @Json(name = "salesStartDate")
    val salesStartDate: String?,
    @Json(name = "saleEndDate")
    val saleEndDate: String?,
    @Json(name = "bookingNoticePeriod")
    val bookingNoticePeriod: Int?,
    @Json(name = "variationId")
    val variationId: String?,
    @Json(name = "variationName")
    val variationName: String?,
    @Json(name = "optionId")
    val optionId: String?,
    @Json(name = "sortOrder")
    val sortOrder: String?
)
