/*
 * Backs the challenge participation dialog by keeping its form state in a StateFlow, seeded from
 * the stored auth type, pseudonym, full name and email, and by implementing the update hooks that
 * the ChallengeDialogViewModel base calls. The form holds those four values plus error, loading
 * and confirm-lock fields. sendParticipationForm locks confirm and saves the account fields. It
 * then finishes at once when no pseudonym is given, or submits the pseudonym through the
 * participation use case and reacts to each emitted result. initialAuthType and initialPseudonym
 * snapshot the starting state, so undoGoogleSignInIfNecessary can tell whether Google sign-in
 * happened while the dialog was open.
 */
package com.calvedex.app.presentation.home.challenges

import androidx.lifecycle.viewModelScope
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.auth.AuthType
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.command.createCommand
import com.calvedex.app.presentation.settings.WebViewType
import com.calvedex.app.usecases.ChallengeParticipationUseCase
import com.calvedex.app.usecases.IsTrackingEnabledUseCase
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChallengeParticipationViewModel(
    override val challenge: Challenge,
    override val challengeParticipationUseCase: ChallengeParticipationUseCase,
    override val signInWithGoogleAndGetAccountInfoUseCase: SignInWithGoogleAndGetAccountInfoUseCase,
    override val setAuthTypeUseCase: SetAuthTypeUseCase,
    override val setPseudonymUseCase: SetPseudonymUseCase,
    override val setFullNameUseCase: SetFullNameUseCase,
    override val setEmailUseCase: SetEmailUseCase,
    override val getAuthTypeUseCase: GetAuthTypeUseCase,
    override val getPseudonymUseCase: GetPseudonymUseCase,
    override val getFullNameUseCase: GetFullNameUseCase,
    override val getEmailUseCase: GetEmailUseCase,
    override val signOutUseCase: SignOutUseCase,
    override val logToFirebaseUseCase: LogToFirebaseUseCase,
    isTrackingEnabledUseCase: IsTrackingEnabledUseCase,
) : ChallengeDialogViewModel(
    challenge,
    challengeParticipationUseCase,
    signInWithGoogleAndGetAccountInfoUseCase,
    setAuthTypeUseCase,
    setPseudonymUseCase,
    setFullNameUseCase,
    setEmailUseCase,
    getAuthTypeUseCase,
    getPseudonymUseCase,
    getFullNameUseCase,
    getEmailUseCase,
    signOutUseCase,
    logToFirebaseUseCase,
), HasNavigationCommand {

    override val navigationCommand = createCommand<NavigationTarget>()

    val isTrackingEnabled = isTrackingEnabledUseCase()

    /**
     * The stored values may be null, and orEmpty turns them into non-null strings so the state's
     * text fields never hold null.
     */
    private val _state = MutableStateFlow(
        ChallengeParticipationState(
            authType = getAuthTypeUseCase(),
            pseudonym = getPseudonymUseCase().orEmpty(),
            fullName = getFullNameUseCase().orEmpty(),
            email = getEmailUseCase().orEmpty(),
        )
    )
    val state = _state.asStateFlow()

    override fun updateResponseErrorMessage(message: String?) {
        _state.update { it.copy(responseErrorMessage = message) }
    }

    override fun updateLoadingAuthType(loadingAuthType: AuthType?) {
        _state.update { it.copy(loadingAuthType = loadingAuthType) }
    }

    override fun updateForceConfirmDisabled(forceConfirmDisabled: Boolean) {
        _state.update { it.copy(forceConfirmDisabled = forceConfirmDisabled) }
    }

    override fun updateCustomErrorId(id: Int?) {
        _state.update { it.copy(customErrorId = id) }
    }

    /**
     * When hasInputError is null, only the text changes and the previous error flag is kept; for
     * example, updatePseudonym("ab", null) leaves hasPseudonymInputError as it was.
     */
    override fun updatePseudonym(input: String, hasInputError: Boolean?) {
        hasInputError
            ?.let { hasError -> _state.update { it.copy(pseudonym = input, hasPseudonymInputError = hasError) } }
            ?: _state.update { it.copy(pseudonym = input) }
    }

    fun setAcceptedTerms(isChecked: Boolean) {
        _state.update { it.copy(hasAcceptedTerms = isChecked) }
    }

    override fun updateAuthType(authType: AuthType) {
        _state.update { it.copy(authType = authType) }
    }

    /**
     * Signs out only if the auth type changed from its starting value to GOOGLE, so a user already
     * signed in with Google when the dialog opened stays signed in.
     */
    override fun undoGoogleSignInIfNecessary() {
        if (state.value.authType != initialAuthType && state.value.authType == AuthType.GOOGLE) {
            signOutUseCase()
        }
    }

    /**
     * These read state.value during construction, so they must stay declared after _state and
     * state; placed earlier they would read a property that is not yet initialized.
     */
    override val initialPseudonym = state.value.pseudonym
    override val initialAuthType = state.value.authType
    /**
     * These getters read the live state, unlike the initial snapshots above.
     */
    override val authType
        get() = state.value.authType
    override val loadingAuthType
        get() = state.value.loadingAuthType

    override fun updateFullName(input: String, hasInputError: Boolean?) {
        hasInputError
            ?.let { hasError -> _state.update { it.copy(fullName = input, hasFullNameInputError = hasError) } }
            ?: _state.update { it.copy(fullName = input) }
    }

    override fun updateEmail(input: String, hasInputError: Boolean?) {
        hasInputError
            ?.let { hasError -> _state.update { it.copy(email = input, hasEmailInputError = hasError) } }
            ?: _state.update { it.copy(email = input) }
    }

    /**
     * The enum's ordinal is passed as the screen argument, so reordering WebViewType changes which
     * page opens.
     */
    fun navigateToTermsAndConditions() {
        navigationCommand.fire(
            NavigationTarget.SettingsWebViewScreen(WebViewType.CHALLENGE_TERMS.ordinal)
        )
    }

    /**
     * Saves the account fields and, if a pseudonym is given, registers it for the challenge;
     * onSuccess runs only after a matching server answer, or right away when there is no
     * pseudonym.
     */
    fun sendParticipationForm(pseudonym: String?, onSuccess: () -> Unit) {
        val handleSuccess = { trackSocialLogin(); onSuccess() }
        // Confirm is locked before any work and unlocked after each collected result; the
        // blank-pseudonym path returns without unlocking it.
        _state.update { it.copy(forceConfirmDisabled = true) }

        // The auth type is saved only when it is not NONE and an email is present; for example,
        // GOOGLE with a blank email is not stored.
        state.value.authType
            .takeIf { it != AuthType.NONE && state.value.email.isNotBlank() }
            ?.also { setAuthTypeUseCase(it) }
        // Blank values are skipped, so a blank field leaves whatever was stored before.
        state.value.fullName.takeIf { !it.isNullOrBlank() }?.also { setFullNameUseCase(it) }
        state.value.email.takeIf { !it.isNullOrBlank() }?.also { setEmailUseCase(it) }

        // Without a pseudonym there is no server call, and success handling, including
        // trackSocialLogin, runs immediately.
        if (pseudonym.isNullOrBlank()) {
            handleSuccess()
            return
        }

        viewModelScope.launch {
            // With collectLatest, a new emission cancels the previous handling block if it is
            // still running.
            challengeParticipationUseCase.participateInChallenge(challenge, pseudonym).collectLatest { result ->
                when (result) {
                    is AppResult.Success -> {
                        // Success means the returned value equals the challenge id as text; for
                        // example, id 42 needs "42". Any other value is shown as the response
                        // error.
                        if (result.value != challenge.id.toString()) {
                            updateResponseErrorMessage(result.value)
                        } else {
                            // Persists the pseudonym held in state, not the pseudonym argument
                            // passed to this method.
                            _state.value.pseudonym.takeIf { it.isNotBlank() }?.also { setPseudonymUseCase(it) }
                            updateResponseErrorMessage(null)
                            handleSuccess()
                        }
                    }

                    is AppResult.Error -> {
                        updateResponseErrorMessage(result.errorMessage ?: "")
                    }

                    else -> {
                        // Do nothing.
                    }
                }
                // Runs after every emission, including results that fall into the else branch.
                _state.update { it.copy(forceConfirmDisabled = false) }
            }
        }
    }
}
