/*
 * Adds the user's favorite status to a single event lookup. The user data flow drives it: each new
 * emission starts a fresh event flow through flatMapLatest, which cancels the previous one, so the
 * flag follows changes to the user's favorites.
 */
package com.calvedex.app.usecases

import com.calvedex.app.EventsRepository
import com.calvedex.app.UserDataRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.events.EventDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class GetSingleEventUseCase(
    private val eventsRepository: EventsRepository,
    private val userDataRepository: UserDataRepository,
) {
    operator fun invoke(eventId: Int): Flow<AppResult<EventDetail>> {
        return userDataRepository.getUserDataAsync()
            .flatMapLatest { result ->
                var isFavorite = false
                // Any user-data result other than Success leaves the flag false, and a null
                // favorites set counts as empty.
                if (result is AppResult.Success) {
                    // The Int event id is widened to Long to match the stored set, so event 42
                    // matches a stored 42L.
                    isFavorite =
                        eventId.toLong() in (result.value.favoriteEvents ?: emptySet<Long>())
                }

                val eventResult = eventsRepository.getEvent(eventId)
                eventResult.map { eventDetailResult ->
                    when (eventDetailResult) {
                        is AppResult.Success -> {
                            // Only successful event results get the flag; any other result passes
                            // through unchanged.
                            eventDetailResult.copy(eventDetailResult.value.copy(isFavorite = isFavorite))
                        }

                        else -> eventDetailResult
                    }
                }
            }
    }
}
