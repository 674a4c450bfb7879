/*
 * Contract for locally held challenges and their elements: reads return Flows of AppResult, and
 * writes are suspend calls returning AppResult<Unit>. Challenges are saved as a whole and read
 * back by id, by tour, by element link or as the active one. The active challenge's checked-in and
 * visited elements, its state and its dialog flag are updated separately.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.challenges.ChallengeState
import com.calvedex.app.entities.challenges.ChallengesData
import com.calvedex.app.entities.common.ChallengeElement
import kotlinx.coroutines.flow.Flow

interface ChallengesRepository {
    fun getElementById(elementId: Long): Flow<AppResult<ChallengeElement>>
    fun getElementLinkedChallenges(element: ChallengeElement): Flow<AppResult<List<Challenge>>>

    suspend fun updateChallenge(
        challenge: Challenge
    ): AppResult<Unit>

    suspend fun saveChallengesData(challengesData: ChallengesData): AppResult<Unit>

    fun getActiveChallenge(): Flow<AppResult<Challenge>>
    fun getAllChallenges(): Flow<AppResult<List<Challenge>>>
    fun getChallengeById(id: Long): Flow<AppResult<Challenge>>
    fun getTourLinkedChallenge(tourId: Long): Flow<AppResult<Challenge>>

    fun getChallengesVersion(): Flow<AppResult<ChallengesData>>

    suspend fun updateActiveChallengeCheckedInElements(
        element: ChallengeElement,
        score: Int,
        progress: Int
    ): AppResult<Unit>

    suspend fun updateActiveChallengeVisitedElements(
        element: ChallengeElement
    ): AppResult<Unit>

    /**
     * setStartTime chooses whether the state change also records a start time.
     */
    suspend fun setChallengeState(
        challengeId: Long,
        challengeState: ChallengeState,
        setStartTime: Boolean
    ): AppResult<Unit>

    suspend fun setChallengeNotCompleteDialogHasBeenShown(
        challengeId: Long,
        hasBeenShown: Boolean
    ): AppResult<Unit>
}
