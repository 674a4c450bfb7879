/*
 * Bundles offers with the categories, filters and regions that accompany them in one immutable
 * data class.
 */
package com.calvedex.app.entities.offers

import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Filter
import com.calvedex.app.entities.common.Region

data class OfferData(
    val offers: List<Offer>,
    val categories: List<Category>,
    val filters: List<Filter>,
    val regions: List<Region>,
)
