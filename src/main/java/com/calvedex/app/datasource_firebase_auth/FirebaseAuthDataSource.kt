/*
 * Contract for Google sign-in and sign-out against Firebase, each reporting its outcome as a flow
 * of AppResult values.
 */
package com.calvedex.app.datasource_firebase_auth

import android.content.Context
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.auth.SocialAccountInfo
import kotlinx.coroutines.flow.Flow

interface FirebaseAuthDataSource {

    suspend fun signInWithGoogleAndGetAccountInfo(context: Context): Flow<AppResult<SocialAccountInfo>>

    fun signOut(): Flow<AppResult<Unit>>
}
