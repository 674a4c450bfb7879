/*
 * Adds favourite flags to the tours returned for a query, reading the user's favourites on each
 * successful emission. Other results pass through unchanged.
 */
package com.calvedex.app.usecases

import com.calvedex.app.ToursDataRepository
import com.calvedex.app.UserDataRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Query
import kotlinx.coroutines.flow.mapLatest

class GetQueriedToursDataUseCase(
    private val toursDataRepository: ToursDataRepository,
    private val userDataRepository: UserDataRepository
) {
    // Marks each tour as favourite when it is in the user's favourite tours
    fun getQueriedToursData(query: Query) =
        toursDataRepository.getToursDataByQuery(query).mapLatest {
            // mapLatest cancels a lookup that is still running when a newer result arrives.
            if (it is AppResult.Success) {
                val userData = userDataRepository.getUserData()
                if (userData is AppResult.Success) {
                    it.copy(
                        it.value.copy(
                            tours = it.value.tours.map { tour ->
                                val favoriteTours = userData.value.favoriteTours
                                // A null favourites list marks every tour as not favourite. With
                                // favourites [3, 7], tour 7 becomes true and tour 5 false.
                                val isFavorite = favoriteTours?.contains(tour.id) ?: false

                                tour.copy(isFavorite = isFavorite)
                            }
                        )
                    )
                } else {
                    // When user data can't be read, tours keep the isFavorite value the repository
                    // gave them.
                    it
                }
            } else {
                it
            }
        }
}
