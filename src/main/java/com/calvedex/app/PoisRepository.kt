/*
 * Repository contract for points of interest that repeats every PoisDataSource member. It adds a
 * versioned fetch shaped like PoisMiddlewareDataSource.getPoisData, a language check and cache
 * clearing.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Filter
import com.calvedex.app.entities.common.Query
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.pois.PoisData
import kotlinx.coroutines.flow.Flow

interface PoisRepository {
    fun getPoisVersion(): Flow<AppResult<Long>>
    fun getPoisDataByQuery(query: Query): Flow<AppResult<PoisData>>
    /**
     * Takes the currently stored version, like the middleware fetch, alongside the query-based
     * read above.
     */
    fun getPoisData(currentlyStoredVersion: Long): Flow<AppResult<PoisData>>
    fun getPoisLanguage(): Flow<AppResult<String>>
    /**
     * Unlike getPoisLanguage, this returns its AppResult directly rather than through a flow, so
     * callers get the answer without collecting anything.
     */
    fun getPoisLanguageMatchesEnvironment(): AppResult<Boolean>
    fun getFilters(): Flow<AppResult<List<Filter>>>
    fun getFilterNamesByIds(ids: Set<Long>): Flow<AppResult<List<String>>>
    fun getPoisByIds(ids: List<Long>): Flow<AppResult<List<Poi>>>
    fun getPoiCategoryNamesByIds(ids: Set<Long>): Flow<AppResult<List<String>>>
    fun getPoiLabelNamesByIds(ids: List<Long>): Flow<AppResult<List<String>>>
    fun getPoiById(id: Long): Flow<AppResult<Poi>>
    fun getRandomPois(): Flow<AppResult<List<Poi>>>
    fun getMainCategories(): Flow<AppResult<List<Category>>>
    suspend fun savePoisData(poisData: PoisData): AppResult<Unit>
    suspend fun deleteInvalidCategoriesOfPoisData(poisData: PoisData): AppResult<Unit>
    fun clearCache()
}
