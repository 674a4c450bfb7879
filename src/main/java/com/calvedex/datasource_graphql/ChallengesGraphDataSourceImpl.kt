/*
 * Sends challenge participation and score updates as GraphQL mutations and checks pseudonym
 * availability with a GraphQL query, each wrapped in a cold Flow that emits one result per
 * collection. All three methods build their request from the challenge id plus the device id and
 * language held in the shared Environment. The mutation-based methods reuse one mapper that turns
 * the response into a single string. The query maps its response to a boolean.
 */
package com.calvedex.datasource_graphql

import com.apollographql.apollo3.ApolloClient
import com.calvedex.ChallengeParticipationMutation
import com.calvedex.DisplayChallengeQuery
import com.calvedex.app.ChallengesGraphDataSource
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.Environment
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.type.AppearanceFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Graphql implementation of the [ChallengesGraphDataSource].
 */
class ChallengesGraphDataSourceImpl(
    private val environment: Environment,
    apolloClient: ApolloClient
) : BaseApolloDataSource(apolloClient), ChallengesGraphDataSource {

    /**
     * Nothing is sent until the returned Flow is collected, and each new collection sends the
     * mutation again.
     */
    override fun participateInChallenge(
        challenge: Challenge,
        pseudonym: String
    ): Flow<AppResult<String>> = flow {
        // The score sent is the points the challenge holds when it starts, not a caller-supplied
        // value.
        val params = ChallengeParticipationMutation(
            challengeId = challenge.id,
            deviceId = environment.fid.replace("-", ""),
            language = environment.languageCode,
            pseudonym = pseudonym,
            score = challenge.startedChallengePoints
        )

        // mutate gets the built mutation and the mapper reference, and its result is emitted as
        // the flow's only value.
        emit(mutate(params, ::mapChallengeMutationResponse))
    }

    /**
     * Shares the participation mutation with participateInChallenge, so a score update goes
     * through the same request shape as joining.
     */
    override fun updateChallengeScore(challenge: Challenge, userName: String, score: Int) = flow {
        // Hyphens are stripped from the device id, for example "ab-cd" becomes "abcd", matching
        // the other two requests.
        val params = ChallengeParticipationMutation(
            challengeId = challenge.id,
            deviceId = environment.fid.replace("-", ""),
            language = environment.languageCode,
            pseudonym = userName,
            score = if (score != 0) score else challenge.score
        )

        // Emits exactly one value, the mapped mutation outcome.
        emit(mutate(params, ::mapChallengeMutationResponse))
    }

    /**
     * The emitted boolean reflects the server's exists flag for this pseudonym and device, or null
     * when any link in the response path is missing.
     */
    override fun validateUserName(challenge: Challenge, userName: String): Flow<AppResult<Boolean>> =
        flow {
            // The appearance filter is built from the build-time delivery channel, so the answer
            // depends on how the app was built.
            val params = DisplayChallengeQuery(
                id = challenge.id,
                language = environment.languageCode,
                pseudonym = userName,
                deviceId = environment.fid.replace("-", ""),
                appearanceFilter = AppearanceFilter(BuildConfig.DELIVERY_CHANNEL)
            )

            // Maps the response to whether the pseudonym already exists for this device
            val appResult = query(params) { response ->
                response?.article?.metainfos
                    ?.firstOrNull()?.data?.onLuxChallengeArticle?.pseudonymExistsForDeviceId?.exists
            }

            // Only the first metainfo entry is consulted, and any further entries are ignored.
            emit(appResult)
        }

    /**
     * Collapses the success and error variants of the participation result into one string.
     */
    private fun mapChallengeMutationResponse(responseData: ChallengeParticipationMutation.Data?): String? {
        // Only one of these two branches is expected to be non-null, depending on the returned
        // variant.
        val onSuccess = responseData?.participateInChallenge?.onParticipateInChallengeSuccess
        val onError = responseData?.participateInChallenge?.onParticipateInChallengeError

        // The success article id takes precedence, then the error message, and null if neither
        // exists. A success without an article id also falls through to the error message.
        return onSuccess?.article?.id?.toString() ?: onError?.errorMessage
    }
}
