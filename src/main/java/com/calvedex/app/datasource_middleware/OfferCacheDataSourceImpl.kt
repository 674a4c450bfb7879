/*
 * Keeps the selected offer, the offer categories and the filters in memory as state flows. The
 * setters replace whole values. `getOffer` and `getOfferCategories` return the live flows, so
 * collectors see every later distinct value. The name lookups instead read one snapshot when they
 * are collected.
 */
package com.calvedex.app.datasource_middleware

import com.calvedex.app.OfferCacheDataSource
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Filter
import com.calvedex.app.entities.offers.Offer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

internal class OfferCacheDataSourceImpl : OfferCacheDataSource {

    /**
     * Null means no offer is held; it starts this way and `clearOffer` returns it to this state.
     */
    private val _offer = MutableStateFlow<Offer?>(null)
    private val _categories = MutableStateFlow<List<Category>>(emptyList())
    private val _filters = MutableStateFlow<List<Filter>>(emptyList())

    override fun clearOffer() {
        _offer.value = null
    }

    override fun getOffer(): Flow<Offer?> = _offer

    override fun getOfferCategories(): Flow<List<Category>> = _categories

    /**
     * Reads `_categories` once at collection, so it emits exactly one result and ignores later
     * changes. Ids with no match are dropped and names keep category-list order, not id order. For
     * example, ids {3, 1} over categories [1, 2, 3] give [name1, name3].
     */
    override fun getOfferCategoryNamesByIds(ids: Set<Long>): Flow<AppResult.Success<List<String>>> =
        flow {
            val categoryNames = _categories
                .value
                .filter { category -> category.id in ids }
                .map { category -> category.displayName }

            emit(AppResult.Success(value = categoryNames))
        }

    /**
     * Works the same snapshot way over the filter list.
     */
    override fun getOfferFilterNamesByIds(ids: Set<Long>): Flow<AppResult.Success<List<String>>> =
        flow {
            val filterNames = _filters
                .value
                .filter { category -> category.id in ids }
                .map { category -> category.displayName }

            emit(AppResult.Success(value = filterNames))
        }

    override fun setOffer(offer: Offer) {
        _offer.value = offer
    }

    override fun setOfferCategories(categories: List<Category>) {
        // A StateFlow skips values equal to its current one, so setting an equal list sends
        // nothing to collectors.
        _categories.value = categories
    }

    override fun setOfferFilters(filters: List<Filter>) {
        _filters.value = filters
    }
}
