/*
 * View model for the dialog shown when a challenge is completed. It holds the dialog's form state
 * in one StateFlow, seeded from stored auth and profile data, and implements the state hooks that
 * ChallengeDialogViewModel reads and writes. On confirm, it first records the challenge's maximum
 * points as the score. Only after that succeeds does it send the completion email. After the email
 * succeeds, it persists the entered user data and logs tracking events. Feedback text is sent
 * separately and only when it is non-blank.
 */
package com.calvedex.app.presentation.home.challenges

import androidx.lifecycle.viewModelScope
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.auth.AuthType
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.extensions.maxPoints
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
import com.calvedex.app.usecases.challenges.GetChallengesUseCase
import com.calvedex.app.usecases.challenges.SendChallengeFeedbackEmailUseCase
import com.calvedex.app.usecases.challenges.UpdateChallengeUseCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Passes the shared sign-in, profile and logging use cases through to ChallengeDialogViewModel.
 * The remaining three dependencies are kept only in this class.
 */
class ChallengeCompletionViewModel(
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
    val getChallengesUseCase: GetChallengesUseCase,
    private val sendChallengeFeedbackEmailUseCase: SendChallengeFeedbackEmailUseCase,
    private val updateChallengeUseCase: UpdateChallengeUseCase,
) : ChallengeDialogViewModel(
    challenge = challenge,
    challengeParticipationUseCase = challengeParticipationUseCase,
    signInWithGoogleAndGetAccountInfoUseCase = signInWithGoogleAndGetAccountInfoUseCase,
    setAuthTypeUseCase = setAuthTypeUseCase,
    setPseudonymUseCase = setPseudonymUseCase,
    setFullNameUseCase = setFullNameUseCase,
    setEmailUseCase = setEmailUseCase,
    getAuthTypeUseCase = getAuthTypeUseCase,
    getPseudonymUseCase = getPseudonymUseCase,
    getFullNameUseCase = getFullNameUseCase,
    getEmailUseCase = getEmailUseCase,
    signOutUseCase = signOutUseCase,
    logToFirebaseUseCase = logToFirebaseUseCase
) {
    // Built once from stored values; a null pseudonym, name or email becomes an empty string, so
    // later isBlank checks treat missing and empty alike.
    private val _state = MutableStateFlow(
        ChallengeCompletionState(
            authType = getAuthTypeUseCase(),
            pseudonym = getPseudonymUseCase().orEmpty(),
            fullName = getFullNameUseCase().orEmpty(),
            email = getEmailUseCase().orEmpty(),
        )
    )
    val state: StateFlow<ChallengeCompletionState> = _state.asStateFlow()

    // Snapshot taken at construction; later edits to the state never change these, so they record
    // what the user had before this dialog opened.
    override val initialPseudonym: String = _state.value.pseudonym
    override val initialAuthType: AuthType = _state.value.authType

    // Example: with collectUserData true, score 10 and initial auth type NONE, this is true; with
    // collectUserData false, score 10 and a blank initial pseudonym, it is also true; a score of 0
    // always gives false.
    val isUserDataMissing =
        if (challenge.collectUserData) challenge.score > 0 && initialAuthType == AuthType.NONE
        else challenge.score > 0 && initialPseudonym.isBlank()

    // The base class reads these through the overrides, so it always sees the current flow value
    // rather than a copy.
    override val authType: AuthType
        get() = state.value.authType

    override val loadingAuthType: AuthType?
        get() = state.value.loadingAuthType

    // Picks the event family by whether the challenge collects user data; it is called only after
    // the completion email succeeds.
    private fun trackChallengeFinish() {
        if (challenge.collectUserData) trackChallengeFinishWithUserdata()
        else trackChallengeFinishNoUserdata()
    }

    private fun trackChallengeFinishNoUserdata() {
        // Uses the current pseudonym, not the initial one, so a pseudonym typed in this dialog
        // counts.
        val event = if (_state.value.pseudonym.isNotBlank()) {
            TrackingEvent.ChallengeFinishNoUserdataPseudonym(challenge)
        } else {
            TrackingEvent.ChallengeFinishNoUserdataNoPseudonym(challenge)
        }

        logToFirebaseUseCase(event)
    }

    private fun trackChallengeFinishWithUserdata() {
        // Any auth type stored before the dialog opened counts as pre-entered data, whatever was
        // edited since.
        if (initialAuthType != AuthType.NONE) {
            logToFirebaseUseCase(TrackingEvent.ChallengeFinishWithUserdataPreentered(challenge))
        } else {
            // Otherwise the event depends on the current auth type and whether a pseudonym is
            // present; a pseudonym with auth type NONE selects no event, hence the null check
            // below.
            val event = if (_state.value.pseudonym.isNotBlank()) {
                when (authType!!) {
                    AuthType.GOOGLE -> TrackingEvent.ChallengeFinishWithUserdataSocialPseudonym(
                        challenge
                    )

                    AuthType.EMAIL -> TrackingEvent.ChallengeFinishWithUserdataManualDataEntryPseudonym(
                        challenge
                    )

                    AuthType.NONE -> null
                }
            } else {
                when (authType!!) {
                    AuthType.GOOGLE -> TrackingEvent.ChallengeFinishWithUserdataSocialNoPseudonym(
                        challenge
                    )

                    AuthType.EMAIL -> TrackingEvent.ChallengeFinishWithUserdataManualDataEntryNoPseudonym(
                        challenge
                    )

                    AuthType.NONE -> TrackingEvent.ChallengeFinishWithUserdataNoSocialNoPseudonym(
                        challenge
                    )
                }
            }
            if (event != null) {
                logToFirebaseUseCase(event)
            }
        }
    }

    // Only stores the text; shareOpinionIfNecessary sends it later.
    fun onShareOpinionMessageChange(message: String) {
        _state.update {
            it.copy(
                shareOpinionMessage = message,
            )
        }
    }

    // Chains two flows: the score update must succeed before the completion email is sent, and the
    // caller's onSuccess plus tracking run only when both succeed.
    fun sendChallengeCompletionEmail(onSuccess: () -> Unit, onFailure: (String) -> Unit) {
        val onSuccessAndTrack = {
            trackChallengeFinish()
            trackSocialLogin()
            onSuccess()
        }

        // Set before launching so the confirm action stays disabled while the request runs.
        _state.update { it.copy(forceConfirmDisabled = true) }

        // Snapshot read before the coroutine starts, so edits made during the request are neither
        // sent nor persisted; a pseudonym changed from A to B mid-request still saves A.
        val state = state.value

        // collectLatest cancels the nested email collection if the score flow emits again before
        // that collection finishes.
        viewModelScope.launch {
            updateChallengeUseCase.updateChallengeScore(
                challenge = challenge,
                pseudonym = state.pseudonym,
                score = challenge.maxPoints()
            ).collectLatest { updateChallengeScoreResult ->
                when (updateChallengeScoreResult) {
                    is AppResult.Success -> {
                        updateChallengeUseCase.sendChallengeCompletionEmail(
                            fullName = state.fullName,
                            email = state.email,
                            pseudonym = state.pseudonym,
                            challenge = challenge
                        ).collectLatest { sendChallengeCompletionEmailResult ->
                            when (sendChallengeCompletionEmailResult) {
                                is AppResult.Error -> {
                                    // The error is both shown through the state and handed to the
                                    // caller.
                                    updateResponseErrorMessage(sendChallengeCompletionEmailResult.errorMessage)
                                    onFailure(sendChallengeCompletionEmailResult.errorMessage)
                                }

                                is AppResult.Success -> {
                                    // Only non-blank values are persisted, so empty fields never
                                    // overwrite stored ones; the auth type is saved only when it
                                    // is not NONE and an email exists, so GOOGLE with a blank
                                    // email is not saved.
                                    state.pseudonym.ifBlank { null }?.let { setPseudonymUseCase(it) }
                                    state.authType
                                        .takeIf { it != AuthType.NONE && state.email.isNotBlank() }
                                        ?.let { setAuthTypeUseCase(it) }
                                    state.fullName.ifBlank { null }?.let { setFullNameUseCase(it) }
                                    state.email.ifBlank { null }?.let { setEmailUseCase(it) }
                                    // Clears any earlier error message before the success callback
                                    // runs.
                                    updateResponseErrorMessage(null)
                                    onSuccessAndTrack()
                                }

                                else -> {}
                            }
                        }
                    }

                    else -> {
                        // Any non-success score result reports its value, or an empty string when
                        // that is null, and the email step is skipped.
                        onFailure(updateChallengeScoreResult.value.orEmpty())
                    }
                }
                // Runs after the nested email collection ends, so confirm is re-enabled on the
                // success and failure paths alike.
                _state.update { it.copy(forceConfirmDisabled = false) }
            }
        }
    }

    // Does nothing for a blank message; for a non-blank one, success is ignored and only errors
    // reach onFailure.
    fun shareOpinionIfNecessary(onFailure: (String) -> Unit) {
        val state = state.value
        state.shareOpinionMessage.ifBlank { null }?.let { msg ->
            viewModelScope.launch {
                sendChallengeFeedbackEmailUseCase(
                    challenge = challenge,
                    fullName = state.fullName,
                    email = state.email,
                    feedback = msg,
                ).collectLatest { sendChallengeFeedbackResult ->
                    when (sendChallengeFeedbackResult) {
                        is AppResult.Error -> onFailure(sendChallengeFeedbackResult.errorMessage)
                        is AppResult.Success -> {
                            /*no-op*/
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun undoGoogleSignInIfNecessary() {
        // Signs out only when Google sign-in happened during this dialog: initial NONE with
        // current GOOGLE signs out, while an initial GOOGLE leaves the session untouched.
        if (state.value.authType != initialAuthType && state.value.authType == AuthType.GOOGLE) {
            signOutUseCase()
        }
    }

    override fun updateAuthType(authType: AuthType) {
        // Each setter replaces one field through update, which applies the change atomically
        // against concurrent writers.
        _state.update { it.copy(authType = authType) }
    }

    override fun updateCustomErrorId(customErrorId: Int?) {
        _state.update { it.copy(customErrorId = customErrorId) }
    }

    override fun updateEmail(input: String, hasInputError: Boolean?) {
        // A null error flag leaves the stored flag unchanged and replaces only the text; the full
        // name and pseudonym setters follow the same rule.
        if (hasInputError != null) {
            _state.update { it.copy(email = input, hasEmailInputError = hasInputError) }
        } else {
            _state.update { it.copy(email = input) }
        }
    }

    override fun updateForceConfirmDisabled(forceConfirmDisabled: Boolean) {
        _state.update { it.copy(forceConfirmDisabled = forceConfirmDisabled) }
    }

    override fun updateFullName(input: String, hasInputError: Boolean?) {
        if (hasInputError != null) {
            _state.update { it.copy(fullName = input, hasFullNameInputError = hasInputError) }
        } else {
            _state.update { it.copy(fullName = input) }
        }
    }

    override fun updateLoadingAuthType(loadingAuthType: AuthType?) {
        _state.update { it.copy(loadingAuthType = loadingAuthType) }
    }

    override fun updatePseudonym(input: String, hasInputError: Boolean?) {
        if (hasInputError != null) {
            _state.update { it.copy(pseudonym = input, hasPseudonymInputError = hasInputError) }
        } else {
            _state.update { it.copy(pseudonym = input) }
        }
    }

    override fun updateResponseErrorMessage(responseErrorMessage: String?) {
        _state.update { it.copy(responseErrorMessage = responseErrorMessage) }
    }
}
