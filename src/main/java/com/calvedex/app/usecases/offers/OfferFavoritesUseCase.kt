/*
 * Adds, lists and removes favorite offers. Adding and removing go straight to the favorites
 * repository. Listing joins the offer data flow with the favorite id flow, so the list is rebuilt
 * whenever either source emits.
 */
package com.calvedex.app.usecases.offers

import com.calvedex.app.FavoritesRepository
import com.calvedex.app.OffersRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.offers.Offer
import com.calvedex.app.entities.toSuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class OfferFavoritesUseCase(
    private val favoritesRepository: FavoritesRepository,
    private val offersRepository: OffersRepository,
) {
    fun addOfferToFavorites(offerId: Long): Flow<AppResult<Unit>> {
        return favoritesRepository.addOfferToFavorites(offerId)
    }

    fun getFavoriteOffers(): Flow<AppResult<List<Offer>>> {
        // combine emits nothing until both flows have emitted once. After that, each new value
        // from either flow is paired with the latest value of the other.
        return offersRepository.getOfferData()
            .combine(
                favoritesRepository.getFavoriteOffers()
            ) { offerDataResult, poiIdsResult ->
                if (offerDataResult is AppResult.Success && poiIdsResult is AppResult.Success) {
                    offerDataResult.value.offers.filter { offer ->
                        offer.id in poiIdsResult.value
                    }.map {
                        it.copy(isFavorite = true)
                    }.toSuccessResult()

                } else if (offerDataResult is AppResult.Empty || poiIdsResult is AppResult.Empty) {
                    AppResult.Empty()

                } else if (offerDataResult is AppResult.Error) {
                    // The Error keeps the source's message and type but carries no value.
                    AppResult.Error(
                        value = null,
                        errorMessage = offerDataResult.errorMessage,
                        errorType = offerDataResult.errorType
                    )

                } else if (poiIdsResult is AppResult.Error) {
                    AppResult.Error(
                        value = null,
                        errorMessage = poiIdsResult.errorMessage,
                        errorType = poiIdsResult.errorType
                    )

                } else {
                    AppResult.Loading()

                }
            }
    }

    fun removeOfferFromFavorites(offerId: Long): Flow<AppResult<Unit>> {
        return favoritesRepository.removeOfferFromFavorites(offerId = offerId)
    }
}
