/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime. The five constructor values become
 * the operation's variables, which the variables adapter writes out. The server's reply is read
 * back into the nested Data classes by the response adapter. The reply is a union, so __typename
 * shows which of the two fragment fields is filled.
 */
package com.calvedex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.calvedex.adapter.ChallengeParticipationMutation_ResponseAdapter
import com.calvedex.adapter.ChallengeParticipationMutation_VariablesAdapter
import com.calvedex.selections.ChallengeParticipationMutationSelections
import com.calvedex.type.Mutation

/**
 * challengeId and score are typed Any because the document declares them as the custom scalar
 * PositiveInt, which has no fixed Kotlin type here.
 */
data class ChallengeParticipationMutation(
    val challengeId: Any,
    val deviceId: String,
    val language: String,
    val pseudonym: String,
    val score: Any,
) : com.apollographql.apollo3.api.Mutation<ChallengeParticipationMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ChallengeParticipationMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
                this)
    }

    override fun adapter(): Adapter<Data> =
        ChallengeParticipationMutation_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField {
        val type: ObjectType = Mutation.type
        val selections: List<CompiledSelection> = ChallengeParticipationMutationSelections.__root
        // Wraps the root selections in a field named data of the Mutation type, giving the runtime
        // one entry point for the response shape.
        return CompiledField.Builder("data", type).selections(selections).build()
    }

    data class Data(
        val participateInChallenge: ParticipateInChallenge,
    ) : com.apollographql.apollo3.api.Mutation.Data

    /**
     * The document asks for errorMessage on ParticipateInChallengeError and for article on
     * ParticipateInChallengeSuccess. For an error reply, onParticipateInChallengeError holds the
     * message.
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

    data class Article(
        val id: Int?,
    )

    companion object {
        const val OPERATION_ID: String =
                "8391ae63e0fb0a53fda91350377e668efd4a44f94b5c1b52bb1435706a820cc9"

        const val OPERATION_NAME: String = "ChallengeParticipation"

        /**
         * The dollar signs are escaped so that Kotlin does not treat them as string templates. The
         * variable names must match the constructor properties that the variables adapter writes.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation ChallengeParticipation(\$challengeId: PositiveInt!, \$deviceId: String!, \$language: String!, \$pseudonym: String!, \$score: PositiveInt!) { participateInChallenge(challengeId: \$challengeId, deviceId: \$deviceId, language: \$language, pseudonym: \$pseudonym, score: \$score) { __typename ... on ParticipateInChallengeError { errorMessage } ... on ParticipateInChallengeSuccess { article { id } } } }"
    }
}
