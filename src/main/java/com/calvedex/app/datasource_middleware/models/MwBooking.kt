/*
 * Booking data read from JSON whose key "link" maps to url, and every field may be null.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwBooking(
    @Json(name = "link") val url: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "regiondoPriceInfo") val regiondoPriceInfos: List<MwRegiondoPriceInfo>?
)
