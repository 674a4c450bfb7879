/*
 * Acts as the offers repository. Offer, category and filter state is handed to and read back from
 * the cache data source. Full offer data is fetched from the offers data source in the
 * environment's language. Nothing here writes fetched data into the cache, so the offer,
 * categories and filters reach readers only through the setters. Category reads follow the cache
 * flow and re-emit on each change.
 */
package com.calvedex.app.datasource_middleware

import com.calvedex.app.OfferCacheDataSource
import com.calvedex.app.OffersDataSource
import com.calvedex.app.OffersRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.DISCOUNT_CATEGORY
import com.calvedex.app.entities.Environment
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Filter
import com.calvedex.app.entities.offers.Offer
import com.calvedex.app.entities.offers.OfferData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class OffersRepositoryImpl(
    private val environment: Environment,
    private val offerCacheDataSource: OfferCacheDataSource,
    private val offersDataSource: OffersDataSource
) : OffersRepository {

    override fun clearOffer() {
        offerCacheDataSource.clearOffer()
    }

    /**
     * Prepends `DISCOUNT_CATEGORY` to each cached list. Cache [A, B] emits [DISCOUNT, A, B], and
     * an empty cache still emits [DISCOUNT].
     */
    override fun getAllOfferCategories(): Flow<AppResult.Success<List<Category>>> =
        offerCacheDataSource
            .getOfferCategories()
            .transform { categories ->
                emit(AppResult.Success(value = listOf(DISCOUNT_CATEGORY) + categories))
            }

    override fun getOffer() = offerCacheDataSource.getOffer()

    /**
     * Keeps cache order, and `DISCOUNT_CATEGORY` is not added here. Ids missing from the cache are
     * silently skipped, and each category is checked with a linear scan of `categoryIds`.
     */
    override fun getOfferCategories(categoryIds: List<Long>): Flow<List<Category>> =
        offerCacheDataSource
            .getOfferCategories()
            .transform { categories -> emit(categories.filter { it.id in categoryIds }) }

    /**
     * Flow is covariant, so the cache's `Success` flow is returned as `AppResult` without mapping.
     */
    override fun getOfferCategoryNamesByIds(ids: Set<Long>): Flow<AppResult<List<String>>> =
        offerCacheDataSource.getOfferCategoryNamesByIds(ids = ids)

    /**
     * Every call sends the constant `DEFAULT_VERSION` as the stored version.
     */
    override fun getOfferData(): Flow<AppResult<OfferData>> =
        offersDataSource.getOffers(
            currentlyStoredVersion = DEFAULT_VERSION,
            languageCode = environment.languageCode
        )

    override fun getOfferFilterNamesByIds(ids: Set<Long>): Flow<AppResult<List<String>>> =
        offerCacheDataSource.getOfferFilterNamesByIds(ids = ids)

    override fun setOffer(offer: Offer) {
        offerCacheDataSource.setOffer(offer = offer)
    }

    override fun setOfferCategories(categories: List<Category>) {
        offerCacheDataSource.setOfferCategories(categories = categories)
    }

    override fun setOfferFilters(filters: List<Filter>) {
        offerCacheDataSource.setOfferFilters(filters = filters)
    }

    companion object {
        /**
         * Sent as `currentlyStoredVersion` on every `getOfferData` call.
         */
        private const val DEFAULT_VERSION = 1L
    }
}
