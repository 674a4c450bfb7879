/*
 * Base ViewModel for a challenge dialog that lets a user join with a pseudonym or a Google
 * account. Subclasses keep the dialog state and expose it through the abstract update methods and
 * properties. This class supplies the shared flows. Pseudonym validation and Google sign-in each
 * launch in viewModelScope, collect a use case flow, and report back through a callback or the
 * abstract setters. Tracking compares the current auth type with the initial one.
 */
package com.calvedex.app.presentation.home.challenges

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.auth.AuthType
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.usecases.ChallengeParticipationUseCase
import com.calvedex.app.usecases.auth.GetAuthTypeUseCase
import com.calvedex.app.usecases.auth.GetEmailUseCase
import com.calvedex.app.usecases.auth.GetFullNameUseCase
import com.calvedex.app.usecases.auth.GetPseudonymUseCase
import com.calvedex.app.usecases.auth.SetAuthTypeUseCase
import com.calvedex.app.usecases.auth.SetEmailUseCase
import com.calvedex.app.usecases.auth.SetFullNameUseCase
import com.calvedex.app.usecases.auth.SetPseudonymUseCase
import com.calvedex.app.usecases.auth.SignInWithGoogleAndGetAccountInfoUseCase
import com.calvedex.app.usecases.auth.SignOutUseCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Of the injected members, this class itself uses only challenge, challengeParticipationUseCase,
 * signInWithGoogleAndGetAccountInfoUseCase and logToFirebaseUseCase; the rest are left for
 * subclasses.
 */
abstract class ChallengeDialogViewModel(
    open val challenge: Challenge,
    open val challengeParticipationUseCase: ChallengeParticipationUseCase,
    open val signInWithGoogleAndGetAccountInfoUseCase: SignInWithGoogleAndGetAccountInfoUseCase,
    open val setAuthTypeUseCase: SetAuthTypeUseCase,
    open val setPseudonymUseCase: SetPseudonymUseCase,
    open val setFullNameUseCase: SetFullNameUseCase,
    open val setEmailUseCase: SetEmailUseCase,
    open val getAuthTypeUseCase: GetAuthTypeUseCase,
    open val getPseudonymUseCase: GetPseudonymUseCase,
    open val getFullNameUseCase: GetFullNameUseCase,
    open val getEmailUseCase: GetEmailUseCase,
    open val signOutUseCase: SignOutUseCase,
    open val logToFirebaseUseCase: LogToFirebaseUseCase
) : ViewModel() {

    /**
     * signInWithGoogle calls the name and e-mail setters with null for hasInputError when it fills
     * them from the Google account.
     */
    abstract fun updateFullName(input: String, hasInputError: Boolean?)
    abstract fun updateEmail(input: String, hasInputError: Boolean?)
    abstract fun updatePseudonym(input: String, hasInputError: Boolean?)
    abstract fun updateLoadingAuthType(loadingAuthType: AuthType?)
    abstract fun updateForceConfirmDisabled(forceConfirmDisabled: Boolean)
    abstract fun updateCustomErrorId(id: Int?)
    abstract fun updateResponseErrorMessage(message: String?)

    abstract fun updateAuthType(authType: AuthType)

    abstract val initialAuthType: AuthType
    abstract val initialPseudonym: String

    abstract val authType: AuthType

    abstract val loadingAuthType: AuthType?

    fun validatePseudonym(pseudonym: String, validationCallback: (Boolean) -> Unit) {
        // collectLatest passes each emitted result to the callback, so the callback may run more
        // than once for one call.
        viewModelScope.launch {
            challengeParticipationUseCase
                .validatePseudonym(challenge, pseudonym)
                .collectLatest { appResult ->
                    if (appResult is AppResult.Success) {
                        validationCallback(appResult.value)
                    } else {
                        // Any result that is not a Success is reported as an invalid pseudonym.
                        validationCallback(false)
                    }
                }
        }
    }

    abstract fun undoGoogleSignInIfNecessary()

    fun signInWithGoogle(context: Context, onFailure: () -> Unit) {
        viewModelScope.launch {
            // The loading marker is set before the flow starts and is cleared on every emission,
            // so it ends whatever the outcome.
            updateLoadingAuthType(AuthType.GOOGLE)
            signInWithGoogleAndGetAccountInfoUseCase.invoke(context).collectLatest { appResult ->
                updateLoadingAuthType(null)
                if (appResult is AppResult.Success) {
                    val email = appResult.value.email
                    // Only accept the Google account when it provides an e-mail address
                    if (email != null) {
                        updateAuthType(AuthType.GOOGLE)
                        updateFullName(appResult.value.fullName ?: "", null)
                        updateEmail(email, null)
                    }
                } else if (appResult is AppResult.Error) {
                    // onFailure runs only for an Error result; any other non-success result just
                    // clears the loading marker.
                    onFailure()
                }
            }
        }
    }

    fun trackSocialLogin() {
        // The event fires only for a switch made in this dialog. For example, initial NONE with
        // current GOOGLE logs it if the challenge collects user data, while initial GOOGLE never
        // does.
        val isGoogle = authType == AuthType.GOOGLE
        val wasOriginallyNone = initialAuthType == AuthType.NONE
        if (challenge.collectUserData && isGoogle && wasOriginallyNone) {
            logToFirebaseUseCase(TrackingEvent.ChallengeSocialLoginSuccessGoogle(challenge))
        }
    }
}
