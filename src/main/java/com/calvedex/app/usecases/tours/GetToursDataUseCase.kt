/*
 * Sets each streamed tour's isFavorite flag by checking its id against the user's favorite tour
 * ids. User data is read again on every emission of the tours flow.
 */
package com.calvedex.app.usecases.tours

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

import com.calvedex.app.ToursDataRepository
import com.calvedex.app.UserDataRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.tours.ToursData

class GetToursDataUseCase(
    val toursDataRepository: ToursDataRepository,
    val userDataRepository: UserDataRepository
) {

    /**
     * mapLatest cancels a user data lookup still running when a newer tours value arrives.
     */
    fun getToursData(): Flow<AppResult<ToursData>> {
        return toursDataRepository.getToursData()
            .mapLatest { toursDataResult ->

                when (toursDataResult) {
                    // Any tours result other than Success passes through as it is, and user data
                    // is not read for it.
                    !is AppResult.Success -> toursDataResult
                    else ->
                        when (val userDataResult = userDataRepository.getUserData()) {
                            // If user data is not a Success, the tours are still emitted, with
                            // isFavorite left as the repository set it.
                            !is AppResult.Success -> toursDataResult
                            else -> {
                                val toursData = toursDataResult.value
                                toursDataResult.copy(
                                    value = toursData.copy(
                                        tours = toursData.tours.map {
                                            // A null favorites list counts as no favorites, so
                                            // tour 7 with favoriteTours null gets false.
                                            it.copy(
                                                isFavorite = userDataResult.value.favoriteTours?.contains(it.id)
                                                    ?: false
                                            )
                                        }
                                    )
                                )
                            }
                        }
                }
            }
    }
}
