/*
 * Forwards the given category list to the offers repository's setOfferCategories without checking
 * or changing it.
 */
package com.calvedex.app.usecases.offers

import com.calvedex.app.OffersRepository
import com.calvedex.app.entities.common.Category

class SetOfferCategoriesUseCase(
    private val offersRepository: OffersRepository,
) {

    operator fun invoke(categories: List<Category>) {
        offersRepository.setOfferCategories(categories)
    }
}
