/*
 * Writes the tracking flag into shared preferences and returns what the repository setter returns.
 */
package com.calvedex.app.usecases

import com.calvedex.app.SharedPreferencesRepository

class SetEnableTrackingUseCase(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
) {
    operator fun invoke(enable: Boolean) = sharedPreferencesRepository.setEnableTracking(enable)
}
