/*
 * Returns the repository's flow of the selected offer as is; its values are nullable, so
 * collectors must handle an absent offer.
 */
package com.calvedex.app.usecases.offers

import com.calvedex.app.OffersRepository
import com.calvedex.app.entities.offers.Offer
import kotlinx.coroutines.flow.Flow

class GetSelectedOfferUseCase(
    private val offersRepository: OffersRepository,
) {

    operator fun invoke(): Flow<Offer?> {
        return offersRepository.getOffer()
    }
}
