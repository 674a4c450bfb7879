/*
 * Returns the tours repository's flow for the given ids unchanged. Unlike the single-tour lookup,
 * it reads no favorite flags from user data.
 */
package com.calvedex.app.usecases.tours

import com.calvedex.app.ToursDataRepository
import com.calvedex.app.UserDataRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.tours.Tour
import kotlinx.coroutines.flow.Flow

class GetToursByIdsUseCase(
    val toursDataRepository: ToursDataRepository,
    val userDataRepository: UserDataRepository,
) {

    fun getToursByIds(tourIds: List<Long>): Flow<AppResult<List<Tour>>> {
        return toursDataRepository.getToursByIds(ids = tourIds)
    }
}
