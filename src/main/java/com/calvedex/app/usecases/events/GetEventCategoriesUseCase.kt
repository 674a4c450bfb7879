/*
 * Exposes the repository's event categories as a flow of results, with no transformation.
 */
package com.calvedex.app.usecases.events

import com.calvedex.app.EventsRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.events.EventCategory
import kotlinx.coroutines.flow.Flow

class GetEventCategoriesUseCase(
    private val eventsRepository: EventsRepository
) {

    /**
     * Each call returns whatever flow the repository builds.
     */
    operator fun invoke(): Flow<AppResult<List<EventCategory>>> {
        return eventsRepository.getEventCategories()
    }

}
