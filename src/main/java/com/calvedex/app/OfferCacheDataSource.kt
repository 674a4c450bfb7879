/*
 * Caches the current offer along with offer categories and filters, and offers lookups that turn
 * sets of category or filter ids into names.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Filter
import com.calvedex.app.entities.offers.Offer
import kotlinx.coroutines.flow.Flow

interface OfferCacheDataSource {

    fun getOffer(): Flow<Offer?>
    fun setOffer(offer: Offer)
    fun clearOffer()
    /**
     * Ids arrive as a Set, so duplicates are collapsed before the lookup, and the names come
     * wrapped in AppResult.
     */
    fun getOfferCategoryNamesByIds(ids: Set<Long>): Flow<AppResult<List<String>>>
    fun getOfferFilterNamesByIds(ids: Set<Long>): Flow<AppResult<List<String>>>
    fun getOfferCategories(): Flow<List<Category>>
    fun setOfferCategories(categories: List<Category>)
    fun setOfferFilters(filters: List<Filter>)
}
