/*
 * Repository contract for offers that adds a fetch of offer data to the same offer, category and
 * filter caching operations found in the offer cache data source.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Filter
import com.calvedex.app.entities.offers.Offer
import com.calvedex.app.entities.offers.OfferData
import kotlinx.coroutines.flow.Flow

interface OffersRepository {

    fun getOfferData(): Flow<AppResult<OfferData>>
    fun getOffer(): Flow<Offer?>
    fun setOffer(offer: Offer)
    fun clearOffer()
    fun getOfferCategoryNamesByIds(ids: Set<Long>): Flow<AppResult<List<String>>>
    fun getOfferFilterNamesByIds(ids: Set<Long>): Flow<AppResult<List<String>>>
    fun getAllOfferCategories(): Flow<AppResult<List<Category>>>
    /**
     * Unlike getAllOfferCategories, this filters by ids and emits a plain list without an
     * AppResult wrapper, so no failure case reaches the caller through its type.
     */
    fun getOfferCategories(categoryIds: List<Long>): Flow<List<Category>>
    fun setOfferCategories(categories: List<Category>)
    fun setOfferFilters(filters: List<Filter>)
}
