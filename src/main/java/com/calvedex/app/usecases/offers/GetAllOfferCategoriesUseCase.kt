/*
 * Returns the repository's flow of every offer category unchanged, wrapped in AppResult so
 * collectors can tell success from other outcomes.
 */
package com.calvedex.app.usecases.offers

import com.calvedex.app.OffersRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Category
import kotlinx.coroutines.flow.Flow

class GetAllOfferCategoriesUseCase(
    private val offersRepository: OffersRepository,
) {
    operator fun invoke(): Flow<AppResult<List<Category>>> {
        return offersRepository.getAllOfferCategories()
    }
}
