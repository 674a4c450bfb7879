/*
 * Loads event details for a list of ids from the local store first, fetching missing ones
 * remotely. flatMapConcat handles each local emission in turn, finishing its inner flow before the
 * next one starts.
 */
package com.calvedex.app.usecases.events

import com.calvedex.app.EventsRealmRepository
import com.calvedex.app.EventsRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.events.EventDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge

class GetEventsByIdUseCase(
    private val eventRepository: EventsRepository,
    private val eventRealmRepository: EventsRealmRepository
) {

    fun getEventsByIds(ids: List<Long>): Flow<AppResult<List<EventDetail>>> {
        return eventRealmRepository
            .getEventsDetailsByIds(ids)
            .flatMapConcat {
                when (it) {
                    is AppResult.Success -> {
                        // A full local hit is judged by count alone, so matching sizes emit the
                        // local result unchanged.
                        if (it.value.size == ids.size) {
                            flowOf(it)
                        } else {
                            // Only the leading run of stored ids is skipped: for ids [1, 2, 3, 4]
                            // with 1, 2 and 4 stored, the remote fetches 3 and 4, merged with the
                            // local result in no fixed order.
                            val loadedDetailsFromDb = it.value.map { detail -> detail.id?.toLong() }
                            // Fetches remotely from the first id not found locally onwards
                            merge(
                                eventRepository
                                    .getEventsDetailsByIds(ids.dropWhile { detailId ->
                                        loadedDetailsFromDb.contains(detailId)
                                    }),
                                flowOf(it)
                            )
                        }
                    }
                    is AppResult.Error,
                    is AppResult.Empty -> {
                        // A local error or empty result sends every id to the remote repository.
                        return@flatMapConcat eventRepository.getEventsDetailsByIds(ids)
                    }
                    else -> {
                        return@flatMapConcat emptyFlow()
                    }
                }
            }

    }

}
