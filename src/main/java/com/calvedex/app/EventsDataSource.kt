/*
 * Contract for fetching events in a given language: one detail by Int id, plus categories and
 * regions, all as Flows. Pages of list models or details are fetched with suspend calls.
 * Distance-based listing takes a page, a page size, a FilterQuery and a Sorting, and the by-ids
 * calls take a page and a list of Long ids.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Region
import com.calvedex.app.entities.common.list.FilterQuery
import com.calvedex.app.entities.common.list.Sorting
import com.calvedex.app.entities.events.EventCategory
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.entities.events.EventsModel
import kotlinx.coroutines.flow.Flow

interface EventsDataSource {

    fun getEvent(
        eventId: Int,
        languageCode: String
    ): Flow<AppResult<EventDetail>>

    fun getEventCategories(language: String): Flow<AppResult<List<EventCategory>>>
    fun getEventRegions(language: String): Flow<AppResult<List<Region>>>

    suspend fun getEventsByGeoDistance(
        page: Int,
        size: Int,
        language: String,
        filterQuery: FilterQuery,
        sorting: Sorting
    ): AppResult<List<EventsModel>>

    suspend fun getEventsModelsByIds(
        language: String,
        page: Int,
        ids: List<Long>
    ): AppResult<List<EventsModel>>
    suspend fun getEventDetailsByIds(
        language: String,
        page: Int,
        ids: List<Long>
    ): AppResult<List<EventDetail>>
}
