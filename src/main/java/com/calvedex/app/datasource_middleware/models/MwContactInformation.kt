/*
 * Contact and address details, all optional strings. Several JSON keys differ from their property
 * names, such as "zipcode" to zipCode, "streetNo" to streetNumber and "additions" to
 * addressAdditions, so a rename must keep the @Json names.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwContactInformation(
    @Json(name = "zipcode") val zipCode: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "street") val street: String?,
    @Json(name = "streetNo") val streetNumber: String?,
    @Json(name = "additions") val addressAdditions: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "homepageText") val homepageText: String?,
    @Json(name = "homepageLink") val homepageLink: String?,
    @Json(name = "contactName") val contactName: String?
)
