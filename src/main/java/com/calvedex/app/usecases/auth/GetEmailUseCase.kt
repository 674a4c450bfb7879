/*
 * Passes the email held by the preferences repository through unchanged, including null.
 */
package com.calvedex.app.usecases.auth

import com.calvedex.app.SharedPreferencesRepository

class GetEmailUseCase(private val sharedPreferencesRepository: SharedPreferencesRepository) {
    operator fun invoke() : String? {
        return sharedPreferencesRepository.email
    }
}
