/*
 * Repository contract for tours, each read emitted as a flow of AppResult: tours data, single or
 * several tours, category and filter names, and categories. It also declares a suspend save.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Query
import com.calvedex.app.entities.tours.Tour
import com.calvedex.app.entities.tours.ToursData
import kotlinx.coroutines.flow.Flow

interface ToursDataRepository {
    /**
     * getToursVersion emits a whole ToursData rather than a number, unlike the pois version call.
     */
    fun getToursVersion(): Flow<AppResult<ToursData>>
    fun getToursData(): Flow<AppResult<ToursData>>
    fun getToursDataByQuery(query: Query): Flow<AppResult<ToursData>>
    fun getToursByIds(ids: List<Long>): Flow<AppResult<List<Tour>>>
    fun getTourCategoriesById(ids: Set<Long>): Flow<AppResult<List<String>>>
    fun getFiltersById(ids: Set<Long>): Flow<AppResult<List<String>>>
    fun getTourById(id: Long): Flow<AppResult<Tour>>
    fun getMainCategories(): Flow<AppResult<List<Category>>>
    fun getTourCategories(categoryIds: List<Long>): Flow<AppResult<List<Category>>>
    suspend fun saveToursData(toursData: ToursData): AppResult<Unit>
}
