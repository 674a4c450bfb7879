/*
 * Groups the write operations on challenges and sends each one to one of three sources. The
 * repository handles visited and checked-in elements, challenge state, the dialog flag and
 * whole-challenge updates. The graph data source handles scores, and the data source handles the
 * completion email. The id-based markElementAsVisited looks up the element first and then calls
 * the element-based overload.
 */
package com.calvedex.app.usecases.challenges

import com.calvedex.app.ChallengesDataSource
import com.calvedex.app.ChallengesGraphDataSource
import com.calvedex.app.ChallengesRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.challenges.ChallengeState
import com.calvedex.app.entities.common.ChallengeElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UpdateChallengeUseCase(
    private val challengesRepository: ChallengesRepository,
    private val challengesGraphDataSource: ChallengesGraphDataSource,
    private val challengesDataSource: ChallengesDataSource,
) {
    suspend fun markElementAsVisited(elementId: Long) {
        // Every non-null element emitted by the lookup flow is marked as visited, and the
        // overload's results are discarded. The call stays suspended until the lookup flow
        // completes, so a lookup flow that never completes keeps it suspended.
        challengesRepository.getElementById(elementId).map { it.value }.collect { element ->
            element?.let { markElementAsVisited(it) }
        }
    }

    suspend fun markElementAsVisited(element: ChallengeElement): AppResult<Unit>? {
        return challengesRepository.updateActiveChallengeVisitedElements(element)
    }

    suspend fun checkInElement(
        element: ChallengeElement,
        score: Int,
        progress: Int,
    ): AppResult<Unit> {
        return challengesRepository.updateActiveChallengeCheckedInElements(
            element,
            score,
            progress
        )
    }

    fun updateChallengeScore(
        challenge: Challenge,
        pseudonym: String,
        score: Int = 0
    ): Flow<AppResult<String>> {
        // When the caller omits score it is 0. The String result comes from the graph data source.
        return challengesGraphDataSource.updateChallengeScore(challenge, pseudonym, score)
    }

    fun sendChallengeCompletionEmail(
        fullName: String,
        email: String,
        pseudonym: String,
        challenge: Challenge,
        message: String? = null,
    ): Flow<AppResult<Unit>> {
        // The arguments are passed in a different order than this method declares them: challenge
        // and pseudonym go before fullName and email.
        return challengesDataSource.sendChallengeCompletionEmail(
            challenge,
            pseudonym,
            fullName,
            email,
            message
        )
    }

    suspend fun updateChallengeState(
        challengeId: Long,
        challengeState: ChallengeState,
        setStartTime: Boolean
    ): AppResult<Unit> {
        // setStartTime is passed through unchanged, so the repository decides what a start time
        // means here.
        return challengesRepository.setChallengeState(challengeId, challengeState, setStartTime)
    }

    suspend fun setChallengeNotCompleteDialogHasBeenShown(
        challengeId: Long,
        hasBeenShown: Boolean
    ): AppResult<Unit> {
        return challengesRepository.setChallengeNotCompleteDialogHasBeenShown(
            challengeId,
            hasBeenShown
        )
    }

    suspend fun updateChallenge(challenge: Challenge): AppResult<Unit> {
        return challengesRepository.updateChallenge(challenge)
    }
}
