/*
 * Adds and removes favorite events and builds the favorite-events list by chaining two flows.
 * Favorite ids from the favorites repository feed an event lookup in the events repository. Every
 * result state from either flow is re-emitted on the outer flow, and successful lists are cleaned
 * up and flagged as favorites.
 */
package com.calvedex.app.usecases.events

import com.calvedex.app.EventsRepository
import com.calvedex.app.FavoritesRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.events.EventsModel
import com.calvedex.app.entities.toSuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EventFavoritesUseCase(
    private val favoritesRepository: FavoritesRepository,
    internal val eventRepository: EventsRepository
) {
    fun addEventToFavorites(eventId: Long) =
        favoritesRepository.addEventToFavorites(eventId)

    fun removeEventFromFavorites(eventId: Long) =
        favoritesRepository.removeEventFromFavorites(eventId)

    fun getFavoriteEvents(): Flow<AppResult<List<EventsModel.EventByGeoDistance>>> = flow {
        // Each favorites emission starts a fresh collection of the event lookup. Because the
        // collects are nested, the next favorites emission waits until the inner flow completes.
        // Errors are rebuilt with a null first argument, keeping only the message and type.
        favoritesRepository.getFavoriteEvents().collect { result ->
            when (result) {
                is AppResult.Success -> {
                    eventRepository.getEventsModelsByIds(result.value)
                        .collect { eventsResult ->
                            when (eventsResult) {
                                is AppResult.Empty -> emit(AppResult.Empty())
                                is AppResult.Error -> emit(
                                    AppResult.Error(
                                        null,
                                        eventsResult.errorMessage,
                                        eventsResult.errorType
                                    )
                                )
                                is AppResult.Loading -> emit(AppResult.Loading())
                                is AppResult.Success -> {
                                    // Keeps only EventByGeoDistance items and sorts them by date.
                                    // It then keeps the first item for each event id, so the
                                    // earliest item for each event remains, and sets isFavorite on
                                    // each copy. For example, event 7 on days 3 and 1 plus event 9
                                    // on day 2 gives 7 (day 1) followed by 9 (day 2).
                                    emit(
                                        eventsResult.value.asSequence()
                                            .filterIsInstance<EventsModel.EventByGeoDistance>()
                                            .sortedBy { it.date }
                                            .distinctBy { it.event?.id }
                                            .map { it.copy(isFavorite = true) }
                                            .toList().toSuccessResult()
                                    )
                                }
                            }
                        }
                }
                is AppResult.Error -> emit(AppResult.Error(null, result.errorMessage, result.errorType))
                is AppResult.Empty -> emit(AppResult.Empty())
                is AppResult.Loading -> emit(AppResult.Loading())
            }
        }
    }
}
