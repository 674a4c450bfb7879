/*
 * Contract for signing out and for a suspending Google sign-in that needs a Context and emits the
 * resulting SocialAccountInfo wrapped in AppResult.
 */
package com.calvedex.app

import android.content.Context
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.auth.SocialAccountInfo
import kotlinx.coroutines.flow.Flow

interface AuthRepository {

    fun signOut(): Flow<AppResult<Unit>>
    suspend fun signInWithGoogleAndGetAccountInfo(context: Context): Flow<AppResult<SocialAccountInfo>>
}
