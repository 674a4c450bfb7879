package com.calvedex.app.datasource_middleware.models.offers

import com.calvedex.app.datasource_middleware.models.MwCategory
import com.calvedex.app.datasource_middleware.models.MwFilter
import com.calvedex.app.datasource_middleware.models.MwRegion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The offers response retrieved from the middleware.
 */
@JsonClass(generateAdapter = true)
data class MwOffersResponse(
    @Json(name = "offers")
    val offers: List<MwOffer>?,
    @Json(name = "regions")
    val regions: List<MwRegion>?,
    @Json(name = "categories")
    val categories: List<MwCategory>?,
    @Json(name = "filters")
    val filters: List<MwFilter>?,
)
