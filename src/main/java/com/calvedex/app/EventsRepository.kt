/*
 * Contract for event access without language parameters: single events, all events, categories,
 * regions and lookups by id lists, each as a Flow of AppResult. getEvents is a suspend call that
 * returns a Flow of PagingData, shaped by the caller's PagingConfig, FilterQuery and Sorting.
 */
package com.calvedex.app

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Region
import com.calvedex.app.entities.common.list.FilterQuery
import com.calvedex.app.entities.common.list.Sorting
import com.calvedex.app.entities.events.EventCategory
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.entities.events.EventsModel
import kotlinx.coroutines.flow.Flow

interface EventsRepository {

    fun getEvent(eventId: Int): Flow<AppResult<EventDetail>>
    fun getAllEvents(): Flow<AppResult<List<EventsModel>>>
    fun getEventCategories(): Flow<AppResult<List<EventCategory>>>
    fun getEventRegions(): Flow<AppResult<List<Region>>>
    fun getEventsModelsByIds(
        ids: List<Long>
    ): Flow<AppResult<List<EventsModel>>>

    fun getEventsDetailsByIds(
        ids: List<Long>
    ): Flow<AppResult<List<EventDetail>>>

    suspend fun getEvents(
        pagingConfig: PagingConfig,
        filterQuery: FilterQuery,
        sorting: Sorting
    ): Flow<PagingData<EventsModel>>
}
