package com.calvedex.app.usecases

import com.calvedex.app.LbCardDataSource
import com.calvedex.app.UserDataRepository
import com.calvedex.app.entities.AppResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A use case which retrieves the Luxembourg Card from the local storage.
 * Then it updates the state of user's Luxembourg Card.
 * At the end it removes the Luxembourg Card from the local storage
 * if there are no more left usage days left in the Luxembourg Card.
 *
 * Otherwise, it stores the new state into the local storage.
 */
class UpdateLuxembourgCardStateUseCase(private val lbCardDataSource: LbCardDataSource,
                                       private val userDataRepository: UserDataRepository) {

    /**
     * The whole body runs on the IO dispatcher, and the result is always Success, even when the
     * card lookup or redemption fails.
     */
    suspend fun updateLuxembourgCardState(): AppResult<Unit> = withContext(Dispatchers.IO) {

       // This call returns only after the flow from getLuxembourgCard completes, so a stored card
       // flow that never ends keeps this use case suspended.
       userDataRepository.getLuxembourgCard().collect { storedLuxembourgCard ->
           storedLuxembourgCard.value.let { currentStoredCard ->

           if (currentStoredCard != null && !currentStoredCard.cardId.isNullOrBlank()) {

               // A card with a cardId is refreshed by its id. A redeem code is used only when
               // cardId is null or blank.
               lbCardDataSource.getLuxembourgCardInformation(currentStoredCard).collect {
                   if (it is AppResult.Success) {
                       // A null leftUsageDays counts as zero, so the card is deleted rather than
                       // stored.
                       if((it.value.leftUsageDays ?: 0) <= 0) {
                           userDataRepository.deleteLuxembourgCard()
                       } else {
                           userDataRepository.storeLuxembourgCard(it.value)
                       }
                   }
               }

           } else if (currentStoredCard != null && !currentStoredCard.redeemCode.isNullOrBlank()) {

               // Redeem results follow the same rule: zero, negative or null days delete the card,
               // and otherwise the redeemed card replaces the stored one.
               lbCardDataSource.redeemLuxembourgCard(currentStoredCard).collect {
                   if (it is AppResult.Success) {
                       if((it.value.leftUsageDays ?: 0) <= 0) {
                           userDataRepository.deleteLuxembourgCard()
                       } else {
                           userDataRepository.storeLuxembourgCard(it.value)
                       }
                   }
               }
           }
           }
       }

        AppResult.Success(Unit)
    }
}
