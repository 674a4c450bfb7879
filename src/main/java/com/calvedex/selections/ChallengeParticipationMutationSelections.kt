/*
 * Describes, as Apollo compiled selections, the fields that the participateInChallenge mutation
 * requests and how the response tree nests. Each list is declared before any list that refers to
 * it, because a Kotlin object initializes its properties from top to bottom. A parent declared
 * first would otherwise capture a still-null child list. The root field binds five operation
 * variables and then branches on the result's concrete type. The error branch reads a non-null
 * message, and the success branch reads the article's nullable id.
 */
package com.calvedex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.calvedex.type.Article
import com.calvedex.type.GraphQLInt
import com.calvedex.type.GraphQLString
import com.calvedex.type.ParticipateInChallengeResponse

object ChallengeParticipationMutationSelections {
  private val __onParticipateInChallengeError: List<CompiledSelection> = listOf(
    CompiledField.Builder("errorMessage", GraphQLString.type.notNull()).build()
  )

  /**
   * The id is a nullable GraphQLInt under a non-null article. A success result may therefore carry
   * an article whose id is null.
   */
  private val __article: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLInt.type).build()
  )

  private val __onParticipateInChallengeSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder("article", Article.type.notNull()).selections(__article).build()
  )

  /**
   * __typename is requested next to the two inline fragments so that the response's concrete type
   * can be matched. Each fragment lists only its own type name, so a result typed
   * ParticipateInChallengeSuccess matches only the second fragment. Any type other than these two
   * contributes nothing beyond __typename.
   */
  private val __participateInChallenge: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ParticipateInChallengeError", listOf("ParticipateInChallengeError")).selections(__onParticipateInChallengeError).build(),
    CompiledFragment.Builder("ParticipateInChallengeSuccess", listOf("ParticipateInChallengeSuccess")).selections(__onParticipateInChallengeSuccess).build()
  )

  /**
   * The five CompiledArgument entries are the argument list for participateInChallenge; their count must match
   * the mutation's declared arguments.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("participateInChallenge", ParticipateInChallengeResponse.type.notNull()).arguments(listOf(
      CompiledArgument("challengeId", CompiledVariable("challengeId")),
      CompiledArgument("deviceId", CompiledVariable("deviceId")),
      CompiledArgument("language", CompiledVariable("language")),
      CompiledArgument("pseudonym", CompiledVariable("pseudonym")),
      CompiledArgument("score", CompiledVariable("score"))
    )).selections(__participateInChallenge).build()
  )
}
