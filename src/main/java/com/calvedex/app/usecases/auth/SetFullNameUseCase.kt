/*
 * Writes the given non-null full name to the preferences repository's fullName property.
 */
package com.calvedex.app.usecases.auth

import com.calvedex.app.SharedPreferencesRepository

class SetFullNameUseCase(private val sharedPreferencesRepository: SharedPreferencesRepository) {
    operator fun invoke(fullName: String) {
        sharedPreferencesRepository.fullName = fullName
    }
}
