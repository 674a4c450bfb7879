/*
 * Creates a new EventsPagingDataSource for each language, filter and sorting request, and gives it
 * the shared events data source and user-data repository. A fresh instance per call matters
 * because a Paging library PagingSource cannot be reused once it is invalidated.
 */
package com.calvedex.datasource_graphql.events

import androidx.paging.PagingSource
import com.calvedex.app.EventsDataSource
import com.calvedex.app.UserDataRepository
import com.calvedex.app.entities.common.list.FilterQuery
import com.calvedex.app.entities.common.list.Sorting
import com.calvedex.app.entities.events.EventsModel
import com.calvedex.app.paging.EventsPagingSourceFactory

class EventsPagingSourceFactoryImpl(
    private val eventsDataSource: EventsDataSource,
    private val userDataRepository: UserDataRepository
) : EventsPagingSourceFactory {

    override fun createEventsPagingSource(
        languageCode: String,
        filterQuery: FilterQuery,
        sorting: Sorting
    ): PagingSource<Int, EventsModel> {
        return EventsPagingDataSource(
            language = languageCode,
            filterQuery = filterQuery,
            sorting = sorting,
            eventsDataSource = eventsDataSource,
            userDataRepository = userDataRepository
        )
    }
}
