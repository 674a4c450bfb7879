package com.calvedex.app.datasource_middleware.models.offers

import com.calvedex.app.datasource_middleware.models.MwCategory
import com.calvedex.app.datasource_middleware.models.MwFilter
import com.calvedex.app.datasource_middleware.models.MwRegion

import s6.j_2
import s6.l_2

/**
 * The offers response retrieved from the middleware.
 */
@l_2(generateAdapter = true)
data class MwOffersResponse(
    @j_2(name = "offers")
    val offers: List<MwOffer>?,
    @j_2(name = "regions")
    val regions: List<MwRegion>?,
    @j_2(name = "categories")
    val categories: List<MwCategory>?,
    @j_2(name = "filters")
    val filters: List<MwFilter>?,
)
