/*
 * Contract for per-user challenge actions: updating a score that defaults to 0, joining under a
 * pseudonym and checking a user name, each as a Flow of AppResult.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.Challenge
import kotlinx.coroutines.flow.Flow

interface ChallengesGraphDataSource {

    fun updateChallengeScore(
        challenge: Challenge,
        userName: String,
        score: Int = 0
    ): Flow<AppResult<String>>

    fun participateInChallenge(
        challenge: Challenge,
        pseudonym: String
    ): Flow<AppResult<String>>

    fun validateUserName(
        challenge: Challenge,
        userName: String
    ): Flow<AppResult<Boolean>>
}
