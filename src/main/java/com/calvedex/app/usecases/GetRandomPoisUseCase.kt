/*
 * Returns random POIs as chosen by the POI repository.
 */
package com.calvedex.app.usecases

import com.calvedex.app.PoisRepository

class GetRandomPoisUseCase(private val poisRepository: PoisRepository) {
    fun getRandomPois() = poisRepository.getRandomPois()
}
