/*
 * Pages events for one fixed language, filter and sorting, numbering pages from 1. Each
 * geo-distance event is flagged as a favorite when the user's stored favorites contain its id.
 * Every load fetches the user data and then the event page. As a result, favorite flags reflect
 * the user data at the moment that page loads.
 */
package com.calvedex.datasource_graphql.events

import com.calvedex.app.EventsDataSource
import com.calvedex.app.UserDataRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.list.FilterQuery
import com.calvedex.app.entities.common.list.Sorting
import com.calvedex.app.entities.events.EventsModel
import com.calvedex.app.framework.datasource_common.BasePagingDataSource

internal class EventsPagingDataSource(
    private val language: String,
    private val filterQuery: FilterQuery,
    private val sorting: Sorting,
    private val eventsDataSource: EventsDataSource,
    private val userDataRepository: UserDataRepository
) : BasePagingDataSource<EventsModel>() {

    override val startPageIndex: Int = 1

    override suspend fun tryLoad(page: Int, size: Int): AppResult<List<EventsModel>> {
        val userDataResult = userDataRepository.getUserData()
        val eventsResult = eventsDataSource.getEventsByGeoDistance(
            page = page,
            size = size,
            language = language,
            filterQuery = filterQuery,
            sorting = sorting
        )

        // Favorites are applied only when both calls succeed. If the user-data lookup fails, the
        // events are still returned but unflagged. If the events call fails, its failure is
        // returned.
        return if (eventsResult is AppResult.Success && userDataResult is AppResult.Success) {
            val updatedEvents = eventsResult.value.map { eventModel ->
                if (eventModel is EventsModel.EventByGeoDistance) {
                    // For example, favoriteEvents = [42] and an event whose id converts to 42
                    // gives true. A null favorites list gives false.
                    val isFavorite = userDataResult.value.favoriteEvents?.contains(
                        eventModel.event?.id?.toLong()
                    ) ?: false

                    eventModel.copy(isFavorite = isFavorite)
                } else {
                    eventModel
                }
            }
            eventsResult.copy(value = updatedEvents)
        } else {
            eventsResult
        }
    }
}
