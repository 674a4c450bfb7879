/*
 * Synchronously reports the tracking flag kept in the shared preferences repository.
 */
package com.calvedex.app.usecases

import com.calvedex.app.SharedPreferencesRepository

class IsTrackingEnabledUseCase(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
) {
    operator fun invoke(): Boolean = sharedPreferencesRepository.isTrackingEnabled()
}
