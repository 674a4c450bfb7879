/*
 * Describes a card information JSON object: a visit duration, a sell-station flag and a nested
 * geios block whose discount list holds service discount entries. Every property is nullable, so a
 * key that is absent or JSON null leaves its property null.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwLuxembourgCardInformation(
    @Json(name = "visitDuration") val visitDuration: Int?,
    @Json(name = "isSellStation") val isSellStation: Boolean?,
    @Json(name = "geios") val geiosData: MwGeiosData?
) {
    @JsonClass(generateAdapter = true)
    data class MwGeiosData(
        @Json(name = "geiosServiceDiscounts") val geiosServiceDiscounts: List<MwGeiosServiceDiscount>?,
        @Json(name = "geiosId") val geiosId: Long?
    ) {
        @JsonClass(generateAdapter = true)
        data class MwGeiosServiceDiscount(
            @Json(name = "isReserverationRequired") val isReserverationRequired: Boolean?,
            @Json(name = "serviceNumber") val serviceNumber: String?,
            @Json(name = "title") val title: String?,
            @Json(name = "discount") val discountPercent: Int?
        )
    }
}
