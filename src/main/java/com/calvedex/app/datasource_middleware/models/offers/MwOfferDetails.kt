/*
 * Holds the offer details read from JSON by Moshi, with every field nullable so that a null value
 * in the payload never fails parsing.
 */
package com.calvedex.app.datasource_middleware.models.offers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwOfferDetails(
    @Json(name = "durationInMinutes") val durationInMinutes: Long? = null,
    @Json(name = "minPersons") val minPersons: Int? = null,
    @Json(name = "maxPersons") val maxPersons: Int? = null,
    @Json(name = "singlePeople") val singlePeople: Boolean?,
    @Json(name = "tourType") val tourType: String? = null,
    @Json(name = "tourDifficulty") val tourDifficulty: String? = null,
    @Json(name = "tourTarget") val tourTarget: List<String>?,
    @Json(name = "languages") val languages: List<String>?,

    @Json(name = "individualPriceInEuro") val individualPriceInEuro: Double?,
    @Json(name = "individualPriceInfo") val individualPriceInfo: String? = null,

    @Json(name = "groupPriceInEuro") val groupPriceInEuro: Double?,
    @Json(name = "groupPriceInfo") val groupPriceInfo: String? = null,
    @Json(name = "scheduleInfo") val scheduleInfo: String? = null,
    @Json(name = "urlPurchasing") val urlPurchasing: String? = null,
    @Json(name = "reservationEmailAddress") val reservationEmailAddress: String? = null,
    @Json(name = "BookingNoticePeriodInDays") val bookingNoticePeriodInDays: String? = null,
    @Json(name = "NotIncludedServices") val notIncludedServices: String? = null
)
