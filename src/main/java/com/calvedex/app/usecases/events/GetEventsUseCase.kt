/*
 * Supplies paged event lists from the repository for a given filter and sort order, using a page
 * size of 500 unless the caller passes its own paging configuration.
 */
package com.calvedex.app.usecases.events

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.calvedex.app.EventsRepository
import com.calvedex.app.entities.common.list.FilterQuery
import com.calvedex.app.entities.common.list.Sorting
import com.calvedex.app.entities.events.EventsModel
import kotlinx.coroutines.flow.Flow

class GetEventsUseCase(
    private val eventsRepository: EventsRepository
) {

    suspend operator fun invoke(
        filterQuery: FilterQuery,
        sorting: Sorting,
        pagingConfig: PagingConfig = defaultPageConfig
    ): Flow<PagingData<EventsModel>> {
        return eventsRepository.getEvents(pagingConfig, filterQuery, sorting)
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 500

        /**
         * The getter builds a new PagingConfig on every read rather than sharing one instance.
         */
        val defaultPageConfig: PagingConfig
            get() = PagingConfig(DEFAULT_PAGE_SIZE)
    }

}
