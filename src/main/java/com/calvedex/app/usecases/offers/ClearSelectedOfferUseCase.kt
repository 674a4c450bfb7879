/*
 * Clears the selected offer held in the offers repository when invoked.
 */
package com.calvedex.app.usecases.offers

import com.calvedex.app.OffersRepository

class ClearSelectedOfferUseCase(
    private val offersRepository: OffersRepository
) {

    operator fun invoke() {
        offersRepository.clearOffer()
    }
}
