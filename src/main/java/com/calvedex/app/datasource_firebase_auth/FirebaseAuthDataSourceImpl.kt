/*
 * Signs a user in to Firebase with a Google ID token obtained through Credential Manager, and
 * signs them out. The sign-in method fetches the credential when called, then hands the response
 * to handleSignIn, whose flow exchanges the token with Firebase and emits the user's name and
 * email once collected. Failures are logged and turned into AUTH error results by getError, while
 * a cancelled picker becomes an empty result.
 */
package com.calvedex.app.datasource_firebase_auth

import android.content.Context
import android.util.Log
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.auth.SocialAccountInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.tasks.await

internal class FirebaseAuthDataSourceImpl(
    private val firebaseAuth: FirebaseAuth,
) : FirebaseAuthDataSource {

    companion object {
        private val TAG = FirebaseAuthDataSourceImpl::class.simpleName

        private const val SERVER_CLIEND_ID =
            "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"

        /**
         * Compared with GetCredentialException.type to tell a user cancelling the picker apart
         * from other credential failures.
         */
        public const val AUTH_ERROR_USER_CANCELLED =
            "android.credentials.GetCredentialException.TYPE_USER_CANCELED"
    }

    /**
     * Logs the failure and wraps it as an AUTH error result; the exception's message, when
     * present, replaces the given one, so with a null e the errorMessage is just message.
     */
    private fun getError(
        message: String,
        e: Exception? = null,
    ): AppResult<SocialAccountInfo> {
        Log.e(TAG, "$message ${e?.message}", e)
        return AppResult.Error(
            value = null,
            errorMessage = e?.message ?: message,
            errorType = AppResult.ErrorType.AUTH
        )
    }

    /**
     * Returns a cold flow, so the Firebase sign-in below runs only when the caller collects it,
     * not when handleSignIn is called.
     */
    private fun handleSignIn(result: GetCredentialResponse) = flow {
        val credential = result.credential
        // Only a Google ID token credential can be exchanged with Firebase here; any other
        // credential type yields an error result.
        if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            try {
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                val authCredential =
                    GoogleAuthProvider.getCredential(googleIdTokenCredential.idToken, null)
                val authResult = firebaseAuth.signInWithCredential(authCredential).await()
                val socialAccountInfo =
                    SocialAccountInfo(authResult.user?.displayName, authResult.user?.email)

                emit(
                    AppResult.Success(socialAccountInfo)
                )
            } catch (e: GoogleIdTokenParsingException) {
                emit(getError("Received an invalid google id token response."))
            }
        } else {
            emit(getError("Unexpected type of credential."))
        }
    }

    override suspend fun signInWithGoogleAndGetAccountInfo(context: Context): Flow<AppResult<SocialAccountInfo>> {

        val credentialManager = CredentialManager.create(context)
        val getGoogleIdOption = GetGoogleIdOption.Builder().setServerClientId(SERVER_CLIEND_ID).build()

        val getCrendentialRequest = GetCredentialRequest(
            listOf(getGoogleIdOption)
        )

        try {
            // Suspends while the credential picker is shown, so this step runs at call time,
            // before any flow is returned.
            val result = credentialManager.getCredential(context, getCrendentialRequest)
            return handleSignIn(result)

        } catch (e: GetCredentialException) {
            // A user who dismisses the picker gets an empty result, not an error
            if (AUTH_ERROR_USER_CANCELLED == e.type) {
                return flowOf(AppResult.Empty())
            } else {
                return flowOf(getError("Failed receiving credential.", e))
            }
        }
    }

    override fun signOut(): Flow<AppResult<Unit>> {

        // Signs out at call time rather than on collection; the returned flow only reports
        // success.
        firebaseAuth.signOut()

        return flowOf(
            AppResult.Success(Unit)
        )
    }
}
