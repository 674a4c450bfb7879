/*
 * Contract for storing event details and reading them back as a Flow for a list of ids.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.events.EventDetail
import kotlinx.coroutines.flow.Flow

interface EventsRealmRepository {
    fun getEventsDetailsByIds(ids: List<Long>): Flow<AppResult<List<EventDetail>>>
    suspend fun saveEvents(events: List<EventDetail>): AppResult<Unit>
}
