/*
 * Turns one event id into a StateFlow of load results and exposes the screen's actions around it.
 * Favourite changes go through EventFavoritesUseCase in viewModelScope, and analytics go straight
 * to LogToFirebaseUseCase. Navigation targets leave through navigationCommand. Two boolean flows
 * hold whether the description and the booking list are expanded; both start collapsed, and only
 * the toggle methods change them.
 */
package com.calvedex.app.presentation.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.currency.CurrencyFormatter
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand
import com.calvedex.app.usecases.GetSingleEventUseCase
import com.calvedex.app.usecases.events.EventFavoritesUseCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The event detail screen, shown as detail rows like the POI and offer details. The event is
 * loaded by id and follows the user's favourites.
 */
class EventDetailsViewModel(
    val eventId: Int,
    getSingleEventUseCase: GetSingleEventUseCase,
    private val favoritesUseCase: EventFavoritesUseCase,
    private val logToFirebaseUseCase: LogToFirebaseUseCase,
    val currencyFormatter: CurrencyFormatter,
) : ViewModel(), HasNavigationCommand {

    override val navigationCommand: Command<NavigationTarget> = createCommand(this)

    /**
     * Loading until the first result arrives; a favourite change re-emits the event with its new
     * flag.
     */
    val event: StateFlow<AppResult<EventDetail>> = getSingleEventUseCase(eventId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AppResult.Loading())

    private val _showFullDescription = MutableStateFlow(false)
    val showFullDescription = _showFullDescription.asStateFlow()

    private val _showFullBookings = MutableStateFlow(false)
    val showFullBookings = _showFullBookings.asStateFlow()

    /**
     * The event's own flag decides the direction; an event without an id is ignored.
     */
    fun changeFavoriteState(event: EventDetail) {
        val id = event.id?.toLong() ?: return
        // Runs in viewModelScope, so clearing the view model cancels an unfinished change.
        viewModelScope.launch {
            if (event.isFavorite) {
                // first() takes one result and then cancels the use-case flow, so only one add or
                // remove is awaited.
                favoritesUseCase.removeEventFromFavorites(id).first()
            } else {
                favoritesUseCase.addEventToFavorites(id).first()
            }
        }
    }

    fun logBookingToFirebase(event: EventDetail) {
        // Logging is called on the caller's thread, outside any coroutine.
        logToFirebaseUseCase(TrackingEvent.EventBookingClick(event))
    }

    fun logPhoneClickToFirebase(event: EventDetail) {
        logToFirebaseUseCase(TrackingEvent.EventPhoneClick(event))
    }

    fun logRouteClickToFirebase(event: EventDetail) {
        logToFirebaseUseCase(TrackingEvent.EventRouteClick(event))
    }

    fun navigateToChallenge(linkedChallenge: Challenge) {
        navigationCommand.fire(NavigationTarget.ChallengeDetails(linkedChallenge))
    }

    fun navigateToCheckedIn(challenge: Challenge) {
        navigationCommand.fire(NavigationTarget.CheckedIn(challenge = challenge))
    }

    fun onBackClicked() {
        navigationCommand.fire(NavigationTarget.Back)
    }

    fun toggleShowFullBookings() {
        // Each call flips the flag, so two calls restore the collapsed state.
        _showFullBookings.value = !_showFullBookings.value
    }

    fun toggleShowFullDescription() {
        _showFullDescription.value = !_showFullDescription.value
    }
}
