/*
 * Drives the Luxembourg card screen by exposing LiveData for the card, its reservations, the
 * detail list rows and one-shot UI events, and by turning user actions into use case calls. Card
 * work (import by code, redeem a purchase, load, delete) collects use case results in
 * viewModelScope, runs storage and deletion on the IO dispatcher, then switches to Main before
 * writing LiveData. The event-style fields lbCardEvents, openFaq and reservationToCancel are set
 * by action methods and reset by eventHandled, faqEventHandled and reservationCanceled. Without
 * those resets, LiveData hands the last value to every new observer again. updateDetails and
 * updateReservations read luxembourgCardData, so they only reflect a card that has already been
 * loaded.
 */
package com.calvedex.app.presentation.luxembourg_card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.luxembourg_card.LuxembourgCard
import com.calvedex.app.entities.luxembourg_card.LuxembourgCardReservation
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand
import com.calvedex.app.usecases.LuxembourgCardUseCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.map

class LuxembourgCardViewModel(
    private val luxembourgCardUserCase: LuxembourgCardUseCase,
    private val logToFirebaseUseCase: LogToFirebaseUseCase
) : ViewModel(), HasNavigationCommand {

    /**
     * One-shot event slot, where null means nothing is pending; the observer clears it through
     * eventHandled after reacting.
     */
    val lbCardEvents = MutableLiveData<LbCardEvents?>()
    val luxembourgCardData = MutableLiveData<LuxembourgCard?>()
    val reservations = MutableLiveData<List<LuxembourgCardReservation>>()
    val detailItems = MutableLiveData<List<DetailListItemType>>()
    /**
     * Service number of the reservation the user chose to cancel, set by cancelReservation and
     * cleared by reservationCanceled; no cancel use case is called from this class.
     */
    val reservationToCancel: MutableLiveData<String?> = MutableLiveData()
    val openFaq: MutableLiveData<Boolean?> = MutableLiveData(false)

    /**
     * Row kinds for detailItems; updateDetails only ever adds one of the first two.
     */
    enum class DetailListItemType {
        BUY_LUXEMBOURG_CARD,
        LUXEMBOURG_CARD,
        RESERVATIONS,
        NO_RESERVATIONS
    }

    private fun onImportError() {
        lbCardEvents.value = LbCardEvents.IMPORT_ERROR
    }

    private fun onPurchaseError() {
        lbCardEvents.value = LbCardEvents.PURCHASE_ERROR
    }

    /**
     * BUY_LB_CARD, IMPORT_LB_CARD and REMOVE_LB_CARD only ask the UI to act; the outcome events
     * come from importCard, purchasedLbCard and removeCard.
     */
    enum class LbCardEvents {
        BUY_LB_CARD,
        IMPORT_LB_CARD,
        PURCHASE_SUCCESS,
        PURCHASE_ERROR,
        IMPORT_ERROR,
        REMOVE_LB_CARD,
        REMOVE_LB_CARD_SUCCESS
    }

    override val navigationCommand: Command<NavigationTarget> = createCommand()

    fun buyLbCard() {
        lbCardEvents.value = LbCardEvents.BUY_LB_CARD
    }

    fun getLuxembourgCardShopLink() = luxembourgCardUserCase.getLuxembourgCardShopLink()

    fun importCard(redeemCode: String) {
        viewModelScope.launch {
            // Only redeemCode is filled in, and every other field starts as null for the use case
            // to resolve.
            luxembourgCardUserCase.redeemLuxembourgCard(
                LuxembourgCard(redeemCode = redeemCode, purchaseId = null, cardId = null, validityDays = null, validityPersons = null, validityYear = null, leftUsageDays = null)
            ).collect {
                // Any AppResult other than Success or Error is ignored.
                when (it) {
                    is AppResult.Success -> {
                        logToFirebaseUseCase.invoke(TrackingEvent.LuxCardImportSuccess)
                        luxembourgCardData.value = it.value
                        // The card is published before it is stored, so it stays visible even when
                        // storing fails and IMPORT_ERROR is posted.
                        withContext(Dispatchers.IO) {
                            val result = luxembourgCardUserCase.storeLuxembourgCard(it.value)

                            // LiveData.value may only be set on the main thread, so the result is
                            // switched back from IO first; an import that is stored successfully
                            // posts PURCHASE_SUCCESS, the same event a purchase uses.
                            withContext(Dispatchers.Main) {
                                if (result is AppResult.Success) {
                                    lbCardEvents.value = LbCardEvents.PURCHASE_SUCCESS
                                }else {
                                    onImportError()
                                }
                            }
                        }
                    }

                    is AppResult.Error -> {
                        logToFirebaseUseCase.invoke(TrackingEvent.LuxCardImportError)
                        onImportError()
                    }

                    else -> {}
                }
            }
        }
    }

    fun importLbCard() {
        lbCardEvents.value = LbCardEvents.IMPORT_LB_CARD
    }

    fun logLuxCardBuyToFirebase() {
        logToFirebaseUseCase.invoke(TrackingEvent.LuxCardBuy)
    }

    fun logLuxCardImportToFirebase() {
        logToFirebaseUseCase.invoke(TrackingEvent.LuxCardImport)
    }

    fun onNavigateBack() {
        navigationCommand.fire(NavigationTarget.Back)
    }

    fun openFaq() {
        openFaq.value = true
    }

    /**
     * A null card posts PURCHASE_ERROR at once. Emissions whose value is null are skipped and post
     * no event. Error results only reach PURCHASE_ERROR if storing fails.
     */
    fun purchasedLbCard(purchasedLuxembourgCard: LuxembourgCard?) {
        purchasedLuxembourgCard?.let {
            viewModelScope.launch {
                luxembourgCardUserCase.redeemLuxembourgCard(purchasedLuxembourgCard).map {
                    it.value
                }.collect { luxCard ->
                    luxCard?.let {
                        luxembourgCardData.value = it
                        withContext(Dispatchers.IO) {
                            val result = luxembourgCardUserCase.storeLuxembourgCard(it)

                            withContext(Dispatchers.Main) {
                                if (result is AppResult.Success) {
                                    lbCardEvents.value = LbCardEvents.PURCHASE_SUCCESS
                                }else {
                                    onPurchaseError()
                                }
                            }
                        }
                    }
                }
            }
        } ?: run {
            onPurchaseError()
        }
    }

    /**
     * Carries out the deletion that removeLbCard only requests. On success it clears the card and
     * posts REMOVE_LB_CARD_SUCCESS; any other result leaves all state unchanged.
     */
    fun removeCard() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = luxembourgCardUserCase.deleteLuxembourgCard()
                withContext(Dispatchers.Main) {
                    when (result) {
                        is AppResult.Success -> {
                            luxembourgCardData.value = null
                            lbCardEvents.value = LbCardEvents.REMOVE_LB_CARD_SUCCESS
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun removeLbCard() {
        lbCardEvents.value = LbCardEvents.REMOVE_LB_CARD
    }

    fun updateLuxembourgCardData() {
        viewModelScope.launch {
            // Every emission overwrites luxembourgCardData, including a null value.
            luxembourgCardUserCase.getLuxembourgCard().map {
                it.value
            }.collect {
                luxembourgCardData.value = it
            }
        }

    }

    /**
     * Reads the current card value, so call it after luxembourgCardData is set. For example,
     * cardId null or "  " gives [BUY_LUXEMBOURG_CARD], while "42" gives [LUXEMBOURG_CARD].
     */
    fun updateDetails() {
        val items: MutableList<DetailListItemType> = mutableListOf()
        if (luxembourgCardData.value?.cardId.isNullOrBlank()) {
            items.add(DetailListItemType.BUY_LUXEMBOURG_CARD)
        } else {
            items.add(DetailListItemType.LUXEMBOURG_CARD)
        }

        detailItems.value = items
    }

    fun updateReservations() {
        // Does nothing while no card is loaded; otherwise each emitted list replaces the previous
        // one.
        luxembourgCardData.value?.let { luxCard ->
            viewModelScope.launch {
                luxembourgCardUserCase.getReservations(luxCard).map {
                    it.value
                }.collect {
                    reservations.value = it
                }
            }
        }
    }

    fun cancelReservation(serviceNumber: String) {
        reservationToCancel.value = serviceNumber
    }

    /**
     * Clearing the slot stops a re-attached observer from handling the same event twice.
     */
    fun eventHandled() {
        lbCardEvents.value = null
    }

    fun faqEventHandled() {
        openFaq.value = false
    }

    fun reservationCanceled() {
        reservationToCancel.value = null
    }
}
