/*
 * Writes the given non-null email to the preferences repository's email property.
 */
package com.calvedex.app.usecases.auth

import com.calvedex.app.SharedPreferencesRepository

class SetEmailUseCase(private val sharedPreferencesRepository: SharedPreferencesRepository) {
    operator fun invoke(email: String) {
        sharedPreferencesRepository.email = email
    }
}
