/*
 * Builds a random selection of tours and emits one result for each value the tours data flow
 * delivers.
 */
package com.calvedex.app.usecases.tours

import com.calvedex.app.ToursDataRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.toSuccessResult
import com.calvedex.app.entities.tours.Tour
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRandomToursUseCase(
    val toursDataRepository: ToursDataRepository,
) {

    /**
     * On Success, tours sharing an id collapse to the first one seen, and the rest are shuffled
     * before the first amount are kept. With 5 distinct tours, amount 3 gives 3 random tours, and
     * amount 8 gives all 5. Every non-Success result, errors included, becomes Empty.
     */
    fun getRandomTours(amount: Int): Flow<AppResult<List<Tour>>> = flow {
        toursDataRepository.getToursData().collect { result ->
            if (result is AppResult.Success) {
                emit(
                    result.value.tours.asSequence()
                        .distinctBy { it.id }
                        .shuffled()
                        .take(amount)
                        .toList()
                        .toSuccessResult()
                )
            } else {
                emit(AppResult.Empty())
            }
        }
    }
}
