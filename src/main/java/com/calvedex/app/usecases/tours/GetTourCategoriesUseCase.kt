/*
 * Forwards the given category ids to the tours repository and returns its category flow as is,
 * without filtering, ordering or mapping the result.
 */
package com.calvedex.app.usecases.tours

import com.calvedex.app.ToursDataRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Category
import kotlinx.coroutines.flow.Flow

class GetTourCategoriesUseCase(
    private val toursDataRepository: ToursDataRepository,
) {

    operator fun invoke(categoryIds: List<Long>): Flow<AppResult<List<Category>>> {
        return toursDataRepository.getTourCategories(categoryIds)
    }
}
