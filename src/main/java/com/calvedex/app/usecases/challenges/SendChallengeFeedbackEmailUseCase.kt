/*
 * Passes a feedback submission for a challenge, with an optional name and email, straight to the
 * challenges data source and returns that source's result flow unchanged.
 */
package com.calvedex.app.usecases.challenges

import com.calvedex.app.ChallengesDataSource
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.Challenge
import kotlinx.coroutines.flow.Flow

class SendChallengeFeedbackEmailUseCase(private val challengesDataSource: ChallengesDataSource) {
    operator fun invoke(
        challenge: Challenge,
        fullName: String?,
        email: String?,
        feedback: String
    ): Flow<AppResult<Unit>> =
        challengesDataSource.sendChallengeFeedbackEmail(challenge, fullName, email, feedback)
}
