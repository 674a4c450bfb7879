package com.calvedex

import B1.J_2
import B1.M_2
import B1.b_2
import B1.d_2
import B1.p_2
import B1.v_2
import B1.y_2

import E1.g_2

import com.calvedex.adapter.ChallengeParticipationMutation_ResponseAdapter
import com.calvedex.adapter.ChallengeParticipationMutation_VariablesAdapter
import com.calvedex.selections.ChallengeParticipationMutationSelections
import com.calvedex.type.Mutation

/**
 * Variables of the ChallengeParticipation mutation; challengeId and score are typed Any because
 * the document declares them as the custom scalar PositiveInt.
 */
data class ChallengeParticipationMutation(
    val challengeId: Any,
    val deviceId: String,
    val language: String,
    val pseudonym: String,
    val score: Any,
) : J_2<ChallengeParticipationMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: g_2, customScalarAdapters: y_2) {
        // Variable names written here must match the $-parameters declared in OPERATION_DOCUMENT.
        ChallengeParticipationMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
                this)
    }

    override fun adapter(): b_2<Data> =
        d_2.b(ChallengeParticipationMutation_ResponseAdapter.Data, false)

    fun rootField(): p_2 {
        val type: M_2 = Mutation.type
        val selections: List<v_2> = ChallengeParticipationMutationSelections.__root
        return p_2("data", type, U6.y_2.a, selections)
    }

    data class Data(
        val participateInChallenge: ParticipateInChallenge,
    ) : J_2.a_2

    /**
     * The field returns a union, so exactly one of the two fragments matches __typename and the
     * other stays null.
     */
    data class ParticipateInChallenge(
        val __typename: String,
        val onParticipateInChallengeError: OnParticipateInChallengeError?,
        val onParticipateInChallengeSuccess: OnParticipateInChallengeSuccess?,
    )

    data class OnParticipateInChallengeError(
        val errorMessage: String,
    )

    data class OnParticipateInChallengeSuccess(
        val article: Article,
    )

    /**
     * The id is nullable, so a success response can carry an article without an id.
     */
    data class Article(
        val id: Int?,
    )

    companion object {
        /**
         * Hash that identifies this operation to the server; it must be recomputed whenever
         * OPERATION_DOCUMENT changes, or the server may reject or mismatch the request.
         */
        const val OPERATION_ID: String =
                "8391ae63e0fb0a53fda91350377e668efd4a44f94b5c1b52bb1435706a820cc9"

        const val OPERATION_NAME: String = "ChallengeParticipation"

        val OPERATION_DOCUMENT: String
            get() = "mutation ChallengeParticipation(\$challengeId: PositiveInt!, \$deviceId: String!, \$language: String!, \$pseudonym: String!, \$score: PositiveInt!) { participateInChallenge(challengeId: \$challengeId, deviceId: \$deviceId, language: \$language, pseudonym: \$pseudonym, score: \$score) { __typename ... on ParticipateInChallengeError { errorMessage } ... on ParticipateInChallengeSuccess { article { id } } } }"
    }
}
