/*
 * Passes the repository's flow of event regions straight through, so callers can invoke the use
 * case like a function.
 */
package com.calvedex.app.usecases.events

import com.calvedex.app.EventsRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Region
import kotlinx.coroutines.flow.Flow

class GetEventRegionsUseCase(
    private val eventsRepository: EventsRepository
) {

    operator fun invoke(): Flow<AppResult<List<Region>>> {
        return eventsRepository.getEventRegions()
    }

}
