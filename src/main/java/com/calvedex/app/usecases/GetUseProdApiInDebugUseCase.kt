/*
 * Reads the useProdApiInDebug preference synchronously from the shared preferences repository.
 */
package com.calvedex.app.usecases

import com.calvedex.app.SharedPreferencesRepository

class GetUseProdApiInDebugUseCase(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
) {
    operator fun invoke(): Boolean = sharedPreferencesRepository.useProdApiInDebug
}
