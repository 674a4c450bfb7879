/*
 * Exposes the selected offer to the details screen. It overlays the latest favourite-toggle result
 * on that offer and reloads the offer's linked POIs whenever the offer emits. changeFavoriteState
 * feeds a shared flow that the offer stream combines with, so a change shows without re-reading
 * the offer. The expanded-description and expanded-bookings flags are plain toggled state flows,
 * and navigation fires targets through one command. Clearing the view model clears the selected
 * offer.
 */
package com.calvedex.app.presentation.offers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.handlers.BookingType
import com.calvedex.app.entities.luxembourg_card.LuxembourgCardTarget
import com.calvedex.app.entities.offers.Offer
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand
import com.calvedex.app.usecases.GetPoisByIdsUseCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import com.calvedex.app.usecases.offers.ClearSelectedOfferUseCase
import com.calvedex.app.usecases.offers.GetOfferCategoriesUseCase
import com.calvedex.app.usecases.offers.GetSelectedOfferUseCase
import com.calvedex.app.usecases.offers.OfferFavoritesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OfferDetailsViewModel(
    getSelectedOfferUseCase: GetSelectedOfferUseCase,
    private val getPoisByIdsUseCase: GetPoisByIdsUseCase,
    private val clearSelectedOfferUseCase: ClearSelectedOfferUseCase,
    private val favoritesUserCase: OfferFavoritesUseCase,
    private val getOfferCategoriesUseCase: GetOfferCategoriesUseCase,
    private val logToFirebaseUseCase: LogToFirebaseUseCase,
) : ViewModel(), HasNavigationCommand {
    /**
     * The buffer of 7 lets emit queue values instead of suspending. combine keeps the last value,
     * so after one toggle it also overrides isFavorite on every later offer emission.
     */
    private val _toggleFavoriteState = MutableSharedFlow<Boolean>(7)

    private val _showFullDescription = MutableStateFlow(false)
    val showFullDescription = _showFullDescription.asStateFlow()

    private val _showFullBookings = MutableStateFlow(false)
    val showFullBookings = _showFullBookings.asStateFlow()

    private val _pois = MutableStateFlow<List<Poi>>(listOf())
    val pois: StateFlow<List<Poi>> = _pois.asStateFlow()

    /**
     * stateIn starts at null, so offer.value, which showOfferPrices reads, stays null until the
     * offer stream has emitted.
     */
    val offer = combine(
        getSelectedOfferUseCase(),
        _toggleFavoriteState.onStart<Boolean?> {
            // Seeding null lets combine emit before any toggle; null means the offer passes
            // through unchanged.
            emit(null)
        }
    ) { offer, toggleFavoriteState ->
        if (offer == null || toggleFavoriteState == null) return@combine offer

        offer.copy(
            isFavorite = toggleFavoriteState,
        )
    }.onEach { offer ->
        offer?.let {
            // The collect runs inside onEach, so the next offer is handled only after this POI
            // flow completes. Non-success results keep the previous list.
            getPoisByIdsUseCase.getPoisByIds(offer.poiIds).collect { result ->
                if (result is AppResult.Success) {
                    _pois.value = result.value
                }
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    fun changeFavoriteState(event: Offer) {
        val offerId = event.id

        // Launch a new coroutine
        viewModelScope.launch {
            // Chooses add or remove from the isFavorite of the passed offer, not from the latest
            // stream value.
            val action = if (event.isFavorite) {
                favoritesUserCase.removeOfferFromFavorites(offerId)
            } else {
                favoritesUserCase.addOfferToFavorites(offerId)
            }

            action.collect {
                // A failure re-emits the unchanged state. For example, with isFavorite true and a
                // failed removal, true is emitted.
                val newFavoriteState =
                    if (it is AppResult.Success) !event.isFavorite else event.isFavorite
                _toggleFavoriteState.emit(newFavoriteState)
            }
        }
    }

    fun getCategories(categoryIds: List<Long>): Flow<List<Category>> = getOfferCategoriesUseCase(categoryIds)

    fun onBackClicked() {
        // Back pops one step, while onNavigateBack goes to the Offers target.
        navigationCommand.fire(NavigationTarget.Back)
    }

    override fun onCleared() {
        // Resets the selected offer when this view model is cleared.
        clearSelectedOfferUseCase()

        super.onCleared()
    }

    fun onNavigateBack() {
        navigationCommand.fire(NavigationTarget.Offers)
    }

    fun openPoiDetail(poiId: Long) {
        navigationCommand.fire(NavigationTarget.PoiDetailScreen(poiId))
    }

    /**
     * Created with this view model as owner; every navigation method fires through it.
     */
    override val navigationCommand: Command<NavigationTarget> = createCommand(this)

    fun logBookingToFirebase(booking: BookingType) {
        // The event names one POI: the offer's first linked POI, if any.
        logToFirebaseUseCase(TrackingEvent.BookingClick(booking, pois.value.firstOrNull()))
    }

    /**
     * A non-empty bookingRegiondoPricing always gives true. Otherwise one price that is neither
     * null nor 0.0 is enough. For example, individual 0.0 and group 12.5 give true, while both
     * null or 0.0 give false.
     */
    fun showOfferPrices(): Boolean {
        val bookingRegiondoPricing = offer.value?.bookingRegiondoPricing

        if (bookingRegiondoPricing.isNullOrEmpty()) {

            val individualPriceInEuro = offer.value?.details?.individualPriceInEuro
            if (individualPriceInEuro != null && offer.value?.details?.individualPriceInEuro != 0.0) {
                return true
            }

            val groupPriceInEuro = offer.value?.details?.groupPriceInEuro
            if (groupPriceInEuro != null && offer.value?.details?.groupPriceInEuro != 0.0) {
                return true
            }

            return false

        } else {
            return true
        }

    }
    fun startReservationFlow(serviceNumber: String?) {
        logToFirebaseUseCase(TrackingEvent.ReservationFlow(pois.value.firstOrNull()))
        // serviceNumber is passed through unchanged and may be null.
        navigationCommand.fire(NavigationTarget.LuxembourgCardScreen(LuxembourgCardTarget.RESERVATION, serviceNumber))
    }

    fun toggleShowFullBookings() {
        // Flips the flag, which starts false, so the first call expands.
        _showFullBookings.value = !_showFullBookings.value
    }

    fun toggleShowFullDescription() {
        _showFullDescription.value = !_showFullDescription.value
    }
}
