/*
 * Serves POI data, filters, categories and labels from an in-memory PoisData snapshot when one is
 * held, and otherwise from the local data source, or from the middleware for the full data set.
 * Each getter derives its answer from the cached snapshot and hands it to getFromCacheOrElse,
 * together with the data-source call to use instead. The cache is shared mutable state:
 * getPoisData starts a background load into it, the save and delete methods update it before
 * writing to the local source, and clearCache empties it.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.PoisDataSource
import com.calvedex.app.PoisMiddlewareDataSource
import com.calvedex.app.PoisRepository
import com.calvedex.app.database_realm.extensions.applyQuery
import com.calvedex.app.database_realm.extensions.getFromCacheOrElse
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.DISCOUNT_CATEGORY
import com.calvedex.app.entities.Environment
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Filter
import com.calvedex.app.entities.common.Label
import com.calvedex.app.entities.common.Query
import com.calvedex.app.entities.extensions.mapSuccess
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.pois.PoisData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PoisRepositoryImpl(
    private val environment: Environment,
    private val poisDataSource: PoisDataSource,
    private val poisMiddlewareDataSource: PoisMiddlewareDataSource
) : PoisRepository {

    private var cache: PoisData? = null
    /**
     * The SupervisorJob keeps one failed background load from cancelling the scope, so later loads
     * can still launch.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    companion object {
        // Version passed to the middleware when fillCache gets no version.
        private const val DEFAULT_STORED_VERSION = 0L
    }

    /**
     * Loads the POI data from the middleware into the cache
     */
    private fun fillCache(currentlyStoredVersion: Long = DEFAULT_STORED_VERSION) {
        // Runs asynchronously, so callers return before the cache is filled.
        scope.launch {
            // The suspending stateIn waits for the flow's first emission, so the cache takes the
            // first result the middleware produces.
            cache = poisMiddlewareDataSource.getPoisData(currentlyStoredVersion).stateIn(scope).value.value
        }
    }

    override fun clearCache() {
        // Later reads fall back to the data sources until the cache is filled again.
        cache = null
    }

    override suspend fun savePoisData(poisData: PoisData): AppResult<Unit> {
        // The cache takes the new data before the write and keeps it even if the write fails.
        cache = poisData
        return poisDataSource.savePoisData(poisData)
    }

    override fun getPoisData(currentlyStoredVersion: Long): Flow<AppResult<PoisData>> =
        cache.getFromCacheOrElse {
            // The caller gets the middleware flow directly, while a separate load fills the cache
            // for later calls.
            fillCache()
            poisMiddlewareDataSource.getPoisData(currentlyStoredVersion)
        }

    override fun getFilters(): Flow<AppResult<List<Filter>>> =
        (cache?.filters?.filter { it.isTag == true }).getFromCacheOrElse {
            poisDataSource.getFilters()
        }

    override fun getMainCategories(): Flow<AppResult<List<Category>>> =
        (cache?.categories?.filter { it.parentCategory == null }).getFromCacheOrElse {
            poisDataSource.getMainCategories()
        }.mapSuccess {
            // The discount category goes first in the list, whether the rest came from the cache
            // or the data source.
            listOf(DISCOUNT_CATEGORY) + it
        }

    override fun getPoiCategoryNamesByIds(ids: Set<Long>): Flow<AppResult<List<String>>> =
        (cache?.categories?.filter { ids.contains(it.id) }?.map { it.displayName }).getFromCacheOrElse {
            poisDataSource.getPoiCategoryNamesByIds(ids)
        }

    override fun getRandomPois(): Flow<AppResult<List<Poi>>> =
        (cache?.pois?.toMutableList()?.apply { shuffle() }).getFromCacheOrElse {
            poisDataSource.getRandomPois()
        }

    override fun getPoiById(id: Long): Flow<AppResult<Poi>> =
        (cache?.pois?.firstOrNull { it.id == id }).getFromCacheOrElse {
            poisDataSource.getPoiById(id)
        }

    override fun getFilterNamesByIds(ids: Set<Long>): Flow<AppResult<List<String>>> =
        (cache?.filters?.filter { ids.contains(it.id) }?.map { it.displayName }).getFromCacheOrElse {
            poisDataSource.getFilterNamesByIds(ids)
        }

    override fun getPoiLabelNamesByIds(ids: List<Long>): Flow<AppResult<List<String>>> =
        (cache?.labels?.filter { ids.contains(it.id) }?.map { it.displayName }).getFromCacheOrElse {
            poisDataSource.getPoiLabelNamesByIds(ids)
        }

    override fun getPoisByIds(ids: List<Long>): Flow<AppResult<List<Poi>>> =
        (cache?.pois?.filter { ids.contains(it.id) }).getFromCacheOrElse {
            poisDataSource.getPoisByIds(ids)
        }

    override fun getPoisDataByQuery(query: Query): Flow<AppResult<PoisData>> =
        (cache?.applyQuery(query)).getFromCacheOrElse {
            poisDataSource.getPoisDataByQuery(query)
        }

    override fun getPoisVersion(): Flow<AppResult<Long>> =
        (cache?.version).getFromCacheOrElse {
            poisDataSource.getPoisVersion()
        }

    override fun getPoisLanguage(): Flow<AppResult<String>> =
        (cache?.language).getFromCacheOrElse {
            poisDataSource.getPoisLanguage()
        }

    override fun getPoisLanguageMatchesEnvironment(): AppResult<Boolean> =
        AppResult.Success(environment.languageCode == cache?.language)

    override suspend fun deleteInvalidCategoriesOfPoisData(poisData: PoisData): AppResult<Unit> {
        val categoryIds: Set<Long> =
            poisData.pois.distinctBy { it.id }.flatMap { it.categories }.toSet()
        // Keep categories used by a POI, and categories whose parent is used or which have no parent
        cache = cache?.copy(categories = poisData.categories.distinctBy { it.id }
            .filter { categoryIds.contains(it.id) || (it.parentCategory?.let { parent -> categoryIds.contains(parent) } ?: true) })
        return poisDataSource.deleteInvalidCategoriesOfPoisData(poisData)
    }

}
