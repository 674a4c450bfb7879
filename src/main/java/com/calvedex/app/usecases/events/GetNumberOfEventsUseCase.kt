/*
 * Turns the repository's stream of all events into at most a given number of distance-tagged
 * events, emitting one result per upstream emission.
 */
package com.calvedex.app.usecases.events

import com.calvedex.app.EventsRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.events.EventsModel
import com.calvedex.app.entities.toSuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetNumberOfEventsUseCase(
    private val eventsRepository: EventsRepository
) {

    operator fun invoke(amount: Int): Flow<AppResult<List<EventsModel.EventByGeoDistance>>> = flow {
        eventsRepository.getAllEvents().collect {
            if (it is AppResult.Success) {
                // Other model kinds are dropped and only the first entry per event id is kept; a
                // negative amount makes take throw.
                emit(it.value.filterIsInstance<EventsModel.EventByGeoDistance>().asSequence().distinctBy {
                    it.event?.id
                }.take(amount).toList().toSuccessResult<List<EventsModel.EventByGeoDistance>>())
            } else {
                emit(AppResult.Empty())
            }
        }

    }

}
