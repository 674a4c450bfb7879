package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model class used to allow Moshi to map JSON objects to Kotlin structures.
 */
@JsonClass(generateAdapter = true)
data class MwLocation(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "zipcode") var zipcode: String?=null,
    @Json(name = "city") var city: String?=null,
    @Json(name = "street") var street: String?=null,
    @Json(name = "streetNo") var streetNo: String?=null
)
