/*
 * Passes the full name held by the preferences repository through unchanged, including null.
 */
package com.calvedex.app.usecases.auth

import com.calvedex.app.SharedPreferencesRepository

class GetFullNameUseCase(private val sharedPreferencesRepository: SharedPreferencesRepository) {
    operator fun invoke() : String? {
        return sharedPreferencesRepository.fullName
    }
}
