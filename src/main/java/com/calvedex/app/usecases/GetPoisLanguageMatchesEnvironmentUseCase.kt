/*
 * Forwards the single invoke call to the POI repository's getPoisLanguageMatchesEnvironment and
 * returns its result.
 */
package com.calvedex.app.usecases

import com.calvedex.app.PoisRepository

class GetPoisLanguageMatchesEnvironmentUseCase(
    private val poisRepository: PoisRepository
) {
    operator fun invoke() = poisRepository.getPoisLanguageMatchesEnvironment()
}
