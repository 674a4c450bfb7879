/*
 * Forwards joining a challenge and checking a pseudonym to the challenges graph data source,
 * passing both arguments through unchanged.
 */
package com.calvedex.app.usecases

import com.calvedex.app.ChallengesGraphDataSource
import com.calvedex.app.entities.challenges.Challenge

class ChallengeParticipationUseCase(
    private val challengesGraphDataSource: ChallengesGraphDataSource
) {

    fun participateInChallenge(challenge: Challenge, pseudonym: String) =
        challengesGraphDataSource.participateInChallenge(challenge, pseudonym)

    /**
     * Pseudonym checks go to the data source's validateUserName.
     */
    fun validatePseudonym(challenge: Challenge, pseudonym: String) =
        challengesGraphDataSource.validateUserName(challenge, pseudonym)

}
