/*
 * View model that logs a challenge-share tracking event through LogToFirebaseUseCase for the
 * challenge it currently holds.
 */
package com.calvedex.app.presentation.home.challenges

import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.usecases.events.LogToFirebaseUseCase

class ChallengeCongratulationsViewModel(
    var challenge: Challenge?,
    private val logToFirebaseUseCase: LogToFirebaseUseCase
) : ViewModel() {

    fun trackChallengeShare() {
        // When challenge is null, nothing is logged; because it is a var, the challenge used is
        // whichever one is set at call time.
        challenge?.let {
            logToFirebaseUseCase(TrackingEvent.ChallengeShareChallenge(it))
        }
    }
}
