/*
 * Exposes the POI repository's filter list as a flow of results, with no mapping added.
 */
package com.calvedex.app.usecases

import com.calvedex.app.PoisRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Filter
import kotlinx.coroutines.flow.Flow

class GetTagsUseCase(private val poisRepository: PoisRepository) {
    fun getTags(): Flow<AppResult<List<Filter>>> = poisRepository.getFilters()
}
