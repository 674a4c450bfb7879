/*
 * Hands back the auth repository's sign-out result flow without mapping it or changing its
 * dispatcher.
 */
package com.calvedex.app.usecases.auth

import com.calvedex.app.AuthRepository
import com.calvedex.app.entities.AppResult
import kotlinx.coroutines.flow.Flow

class SignOutUseCase(private val authRepository: AuthRepository) {
    operator fun invoke(): Flow<AppResult<Unit>> {
        return authRepository.signOut()
    }
}
