/*
 * Stores an AuthType by its constant name, which is the form GetAuthTypeUseCase reads back through
 * valueOf.
 */
package com.calvedex.app.usecases.auth

import com.calvedex.app.SharedPreferencesRepository
import com.calvedex.app.entities.auth.AuthType

class SetAuthTypeUseCase(private val sharedPreferencesRepository: SharedPreferencesRepository) {
    operator fun invoke(authType: AuthType) {
        sharedPreferencesRepository.authTypeName = authType.name
    }
}
