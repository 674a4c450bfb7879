/*
 * Backs the feedback dialog for one challenge. The enabled state of the submit button is a flow
 * that the dialog sets and observes. Marking the dialog as shown is written in viewModelScope on
 * the IO dispatcher. Sending the feedback runs in GlobalScope and reports only errors, through a
 * callback. With a null challenge both actions do nothing, but the button state still works.
 */
package com.calvedex.app.presentation.home.challenges

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.usecases.challenges.SendChallengeFeedbackEmailUseCase
import com.calvedex.app.usecases.challenges.UpdateChallengeUseCase
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * View model of the feedback dialog for a challenge left unfinished.
 */
class ChallengeFeedbackViewModel(
    private val challenge: Challenge?,
    private val sendChallengeFeedbackEmailUseCase: SendChallengeFeedbackEmailUseCase,
    private val updateChallengeUseCase: UpdateChallengeUseCase,
) : ViewModel() {

    /**
     * Starts disabled, and only setSubmitButtonEnabled changes it; the view model does not check
     * the input itself.
     */
    private val _isSubmitButtonEnabled = MutableStateFlow(false)
    val isSubmitButtonEnabled: StateFlow<Boolean> = _isSubmitButtonEnabled

    fun setSubmitButtonEnabled(isEnabled: Boolean) {
        _isSubmitButtonEnabled.value = isEnabled
    }

    /**
     * Records that the dialog was shown for this challenge, so it is not offered again.
     */
    fun setNotCompleteDialogHasBeenShown() {
        // Nothing is recorded without a challenge.
        val challenge = challenge ?: return
        // Runs in viewModelScope, so the write is cancelled if the view model is cleared before it
        // finishes.
        viewModelScope.launch(Dispatchers.IO) {
            updateChallengeUseCase.setChallengeNotCompleteDialogHasBeenShown(challenge.id, true)
        }
    }

    /**
     * Sends the feedback. The dialog is dismissed right away, so the request is not tied to this
     * view model; an error message reaches [sendFeedbackCallback].
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun sendChallengeFeedbackEmail(
        feedback: String,
        name: String?,
        email: String?,
        sendFeedbackCallback: (String) -> Unit
    ) {
        // Without a challenge nothing is sent and the callback is never called.
        val challenge = challenge ?: return
        // The Main dispatcher makes the callback run on the main thread, and the launch outlives
        // the view model.
        GlobalScope.launch(Dispatchers.Main) {
            // collectLatest cancels the handling of an earlier result when a newer one arrives;
            // successful results are ignored, so nothing is reported on success.
            sendChallengeFeedbackEmailUseCase(challenge, name, email, feedback).collectLatest { result ->
                if (result is AppResult.Error) {
                    sendFeedbackCallback(result.errorMessage)
                }
            }
        }
    }
}
