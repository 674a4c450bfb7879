/*
 * Looks up one tour by id and sets its favorite flag from the user's stored favorite tours,
 * remapping each value the tours repository emits.
 */
package com.calvedex.app.usecases.tours

import com.calvedex.app.ToursDataRepository
import com.calvedex.app.UserDataRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.tours.Tour
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetTourByIdUseCase(
    val toursDataRepository: ToursDataRepository,
    val userDataRepository: UserDataRepository,
) {

    fun getTourById(tourId: Long): Flow<AppResult<Tour?>> {
        return toursDataRepository.getTourById(tourId).map { result ->
            if (result !is AppResult.Success || result.value == null) {
                result
            } else {
                val tour = result.value
                // User data is read once per tour emission rather than observed, so a later
                // favorites change only shows up when the tour flow emits again.
                val userData = userDataRepository.getUserData()

                if (userData is AppResult.Success) {
                    val updatedTour = tour.let { item ->
                        val isFavorite = userData.value.favoriteTours?.contains(tourId) ?: false
                        item.copy(
                            isFavorite = isFavorite
                        )
                    }
                    result.copy(
                        value = updatedTour
                    )
                } else {
                    result
                }
            }
        }
    }
}
