/*
 * Reads the stored sign-in type name and turns it into an AuthType, falling back to NONE when
 * nothing usable is stored.
 */
package com.calvedex.app.usecases.auth

import com.calvedex.app.SharedPreferencesRepository
import com.calvedex.app.entities.auth.AuthType

class GetAuthTypeUseCase(private val sharedPreferencesRepository: SharedPreferencesRepository) {
    operator fun invoke() : AuthType {
        val authTypeName = sharedPreferencesRepository.authTypeName
        if (authTypeName.isNullOrBlank()) {
            return AuthType.NONE
        }
        // valueOf is case-sensitive and throws for any name that matches no constant, so such a
        // name becomes NONE.
        return try {
            AuthType.valueOf(authTypeName)
        } catch (e: IllegalArgumentException) {
            AuthType.NONE
        }
    }
}
