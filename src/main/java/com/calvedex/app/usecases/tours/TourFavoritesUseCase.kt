/*
 * Adds and removes favorite tour ids through the favorites repository. It also builds a flow of
 * favorite tours by joining the tours data flow with the favorite id flow.
 */
package com.calvedex.app.usecases.tours

import kotlinx.coroutines.flow.combine

import com.calvedex.app.FavoritesRepository
import com.calvedex.app.ToursDataRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.toSuccessResult

class TourFavoritesUseCase(
    private val favoritesRepository: FavoritesRepository,
    private val toursDataRepository: ToursDataRepository
) {

    fun addTourToFavorites(tourId: Long) =
        favoritesRepository.addTourToFavorites(tourId)


    fun removeTourFromFavorites(tourId: Long) =
        favoritesRepository.removeTourFromFavorites(tourId)


    /**
     * combine first emits once both flows have emitted, then re-evaluates whenever either one
     * emits.
     */
    fun getFavoriteTours() =
        combine(
            toursDataRepository.getToursData(),
            favoritesRepository.getFavoriteTours()
        ) { toursData, favoriteToursIds ->
            when {

                // Keeps only the tours whose id is among the favorite ids. For example, tours 1, 2
                // and 3 with ids [3] yield only tour 3, marked as favorite.
                toursData is AppResult.Success && favoriteToursIds is AppResult.Success ->
                    AppResult.Success(
                        value = toursData.value.tours
                            .filter {
                                favoriteToursIds.value.contains(it.id)
                            }.map {
                                it.copy(isFavorite = true)
                            }
                    )

                // Empty on either side wins over an error on the other side, because this branch
                // is checked first.
                toursData is AppResult.Empty || favoriteToursIds is AppResult.Empty -> AppResult.Empty()

                // A tours error is reported before a favorites error, with its message and type
                // kept and a null value.
                toursData is AppResult.Error -> AppResult.Error<Nothing>(null, toursData.errorMessage, toursData.errorType)
                // Any remaining case, such as either side still Loading, becomes Loading.
                favoriteToursIds is AppResult.Error -> AppResult.Error<Nothing>(null, favoriteToursIds.errorMessage, favoriteToursIds.errorType)
                else -> AppResult.Loading()
            }
        }
}
