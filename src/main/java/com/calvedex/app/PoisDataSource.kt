/*
 * Declares reads over points of interest, each as a flow of AppResult: version, language, filters,
 * categories, labels, single or several pois, random pois and query results. It also declares two
 * suspend writes that save a PoisData and remove its invalid categories.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Filter
import com.calvedex.app.entities.common.Query
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.pois.PoisData
import kotlinx.coroutines.flow.Flow

interface PoisDataSource {
    fun getPoisVersion(): Flow<AppResult<Long>>
    fun getPoisDataByQuery(query: Query): Flow<AppResult<PoisData>>
    fun getPoisLanguage(): Flow<AppResult<String>>
    fun getFilters(): Flow<AppResult<List<Filter>>>
    fun getFilterNamesByIds(ids: Set<Long>): Flow<AppResult<List<String>>>
    fun getPoisByIds(ids: List<Long>): Flow<AppResult<List<Poi>>>
    fun getPoiCategoryNamesByIds(ids: Set<Long>): Flow<AppResult<List<String>>>
    /**
     * Label ids come as a List while filter and category ids come as a Set, so duplicate label ids
     * are not collapsed by the type.
     */
    fun getPoiLabelNamesByIds(ids: List<Long>): Flow<AppResult<List<String>>>
    fun getPoiById(id: Long): Flow<AppResult<Poi>>
    fun getRandomPois(): Flow<AppResult<List<Poi>>>
    fun getMainCategories(): Flow<AppResult<List<Category>>>
    suspend fun savePoisData(poisData: PoisData): AppResult<Unit>
    suspend fun deleteInvalidCategoriesOfPoisData(poisData: PoisData): AppResult<Unit>
}
