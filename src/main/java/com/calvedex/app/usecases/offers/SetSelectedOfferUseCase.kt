/*
 * Forwards the given offer to the offers repository's setOffer; both calls return Unit, so nothing
 * comes back.
 */
package com.calvedex.app.usecases.offers

import com.calvedex.app.OffersRepository
import com.calvedex.app.entities.offers.Offer

class SetSelectedOfferUseCase(
    private val offersRepository: OffersRepository,
) {

    operator fun invoke(offer: Offer) {
        return offersRepository.setOffer(offer)
    }
}
