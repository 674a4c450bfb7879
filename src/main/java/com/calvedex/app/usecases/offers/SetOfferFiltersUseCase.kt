/*
 * Forwards the given filter list to the offers repository's setOfferFilters without checking or
 * changing it.
 */
package com.calvedex.app.usecases.offers

import com.calvedex.app.OffersRepository
import com.calvedex.app.entities.common.Filter

class SetOfferFiltersUseCase(
    private val offersRepository: OffersRepository,
) {

    operator fun invoke(filters: List<Filter>) {
        offersRepository.setOfferFilters(filters)
    }
}
