/*
 * Implements AuthRepository by passing Google sign-in and sign-out straight to the Firebase auth
 * data source, returning its flows unchanged with no caching, mapping or state of its own.
 */
package com.calvedex.app.datasource_firebase_auth

import android.content.Context
import com.calvedex.app.AuthRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.auth.SocialAccountInfo
import kotlinx.coroutines.flow.Flow

internal class AuthRepositoryImpl(
    private val firebaseAuthDataSource: FirebaseAuthDataSource,
) : AuthRepository {

    override suspend fun signInWithGoogleAndGetAccountInfo(context: Context): Flow<AppResult<SocialAccountInfo>> {

        // The context is forwarded so the data source can show the credential picker.
        return firebaseAuthDataSource.signInWithGoogleAndGetAccountInfo(context)
    }

    override fun signOut(): Flow<AppResult<Unit>> {
        return firebaseAuthDataSource.signOut()
    }
}
