package com.calvedex.selections

import B1.o_2
import B1.p_2
import B1.q_2
import B1.r_2
import B1.v_2
import B1.x_2

import D4.i_2

import U6.y_2

import com.calvedex.type.Article
import com.calvedex.type.GraphQLInt
import com.calvedex.type.GraphQLString
import com.calvedex.type.ParticipateInChallengeResponse

/**
 * Selection tree for the participateInChallenge mutation; the response is a union told apart by
 * __typename, so each branch's fields apply only when the returned type matches.
 */
object ChallengeParticipationMutationSelections {
  private val __onParticipateInChallengeError: List<v_2> = i_2.c(
    p_2("errorMessage", r_2.a(GraphQLString.type), y_2.a, y_2.a)
  )

  private val __article: List<v_2> = i_2.c(
    p_2("id", GraphQLInt.type, y_2.a, y_2.a)
  )

  private val __onParticipateInChallengeSuccess: List<v_2> = i_2.c(
    p_2("article", r_2.a(Article.type), y_2.a, __article)
  )

  /**
   * __typename comes first so the parser can pick the ParticipateInChallengeError or
   * ParticipateInChallengeSuccess branch before reading branch fields.
   */
  private val __participateInChallenge: List<v_2> = U6.p_2.k(
    p_2("__typename", r_2.a(GraphQLString.type), y_2.a, y_2.a),
    q_2("ParticipateInChallengeError", i_2.c("ParticipateInChallengeError"), __onParticipateInChallengeError),
    q_2("ParticipateInChallengeSuccess", i_2.c("ParticipateInChallengeSuccess"), __onParticipateInChallengeSuccess)
  )

  /**
   * The five o_2 entries are the argument list for participateInChallenge; their count must match
   * the mutation's declared arguments.
   */
  val __root: List<v_2> = i_2.c(
    p_2("participateInChallenge", r_2.a(ParticipateInChallengeResponse.type), U6.p_2.k(
      o_2(x_2()),
      o_2(x_2()),
      o_2(x_2()),
      o_2(x_2()),
      o_2(x_2())
    ), __participateInChallenge)
  )
}
