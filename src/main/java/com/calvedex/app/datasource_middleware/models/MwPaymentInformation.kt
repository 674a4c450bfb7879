/*
 * Models payment data as a tree of immutable records that Moshi maps from JSON. A payment block
 * holds option strings and price entries, each entry holds definitions, and each definition holds
 * an optional age range and a list of price values. Every property is nullable, so a missing or
 * null key becomes null rather than stopping the parse. For each type marked with JsonClass, Moshi
 * looks up a dedicated adapter class, such as MwPaymentInformationJsonAdapter.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwPaymentInformation(
    @Json(name = "paymentOptions") val paymentOptions: List<String>?,
    @Json(name = "priceInformation") val priceInformation: List<MwPriceInformation>?
) {

    /**
     * One priced offer; isFreeAdmittance and freeAdmittanceText are independent fields, and
     * nothing here links the text to the flag.
     */
    @JsonClass(generateAdapter = true)
    data class MwPriceInformation(
        @Json(name = "name") val name: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "definitions") val definitions: List<MwDefinition>?,
        @Json(name = "isFreeAdmittance") val isFreeAdmittance: Boolean?,
        @Json(name = "freeAdmittanceText") val freeAdmittanceText: String?
    ) {

        /**
         * Groups the prices for one category; currency is held once on the definition, not on each
         * MwPriceValue.
         */
        @JsonClass(generateAdapter = true)
        data class MwDefinition(
            @Json(name = "category") val category: String?,
            @Json(name = "categoryDescription") val categoryDescription: String?,
            @Json(name = "additionalDescription") val additionalDescription: String?,
            @Json(name = "currency") val currency: String?,
            @Json(name = "ageRestrictions") val ageRestrictions: MwAgeRestriction?,
            @Json(name = "priceValues") val priceValues: List<MwPriceValue>?
        ) {

            /**
             * price is a Float, so 12.5 is held exactly, but a decimal amount such as 0.1 is only
             * approximated.
             */
            @JsonClass(generateAdapter = true)
            data class MwPriceValue(
                @Json(name = "price") val price: Float?,
                @Json(name = "priceType") val priceType: String?)

            /**
             * Both bounds are nullable, and nothing here checks that ageFrom is at most ageTo.
             */
            @JsonClass(generateAdapter = true)
            data class MwAgeRestriction(
                @Json(name = "ageFrom") val ageFrom: Int?,
                @Json(name = "ageTo") val ageTo: Int?
            )
        }
    }
}
