/*
 * Holds an availability window as two nullable Long dates, optional info text and a list of
 * supported language strings, mapped to JSON through Moshi.
 */
package com.calvedex.app.datasource_middleware.models.offers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwAvailabilityInfo(
    @Json(name = "fromDate") val fromDate: Long?,
    @Json(name = "toDate") val toDate: Long?,
    @Json(name = "info") val info: String? = null,
    @Json(name = "supportedLanguages") val supportedLanguages: List<String>?
)
