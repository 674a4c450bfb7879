/*
 * Writes the given non-null pseudonym to the preferences repository's pseudonym property.
 */
package com.calvedex.app.usecases.auth

import com.calvedex.app.SharedPreferencesRepository

class SetPseudonymUseCase(private val sharedPreferencesRepository: SharedPreferencesRepository) {
    operator fun invoke(pseudonym: String) {
        sharedPreferencesRepository.pseudonym = pseudonym
    }
}
