/*
 * Delegates Google sign-in to the auth repository with the caller's Context and returns its
 * account-info result flow untransformed. Because invoke suspends, it must be called from a
 * coroutine.
 */
package com.calvedex.app.usecases.auth

import android.content.Context
import com.calvedex.app.AuthRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.auth.SocialAccountInfo
import kotlinx.coroutines.flow.Flow

class SignInWithGoogleAndGetAccountInfoUseCase(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(context: Context): Flow<AppResult<SocialAccountInfo>> {
        return authRepository.signInWithGoogleAndGetAccountInfo(context)
    }
}
