/*
 * Contract for fetching challenge data with the locally stored version and a language code, and
 * for sending completion and feedback emails about a challenge.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.challenges.ChallengesData
import kotlinx.coroutines.flow.Flow

interface ChallengesDataSource {

    fun getChallengesData(currentlyStoredVersion: Long, languageCode: String): Flow<AppResult<ChallengesData>>

    fun sendChallengeCompletionEmail(
        challenge: Challenge,
        userName: String,
        name: String,
        email: String,
        message: String?
    ): Flow<AppResult<Unit>>

    /**
     * Sender name and email are optional here, unlike in the completion email, but the feedback
     * text is required.
     */
    fun sendChallengeFeedbackEmail(
        challenge: Challenge,
        name: String?,
        email: String?,
        feedback: String
    ): Flow<AppResult<Unit>>
}
