package com.calvedex.selections

import B1.o_2
import B1.p_2
import B1.q_2
import B1.r_2
import B1.s_2
import B1.v_2
import B1.x_2

import D4.i_2

import U6.y_2

import com.calvedex.type.Article
import com.calvedex.type.GraphQLBoolean
import com.calvedex.type.GraphQLString
import com.calvedex.type.MetainfoArticle
import com.calvedex.type.MetainfoArticleData
import com.calvedex.type.PseudonymExistsResult

/**
 * Selection tree for the challenge display query, reaching the LuxChallengeArticle data through
 * article metainfos.
 */
object DisplayChallengeQuerySelections {
  private val __pseudonymExistsForDeviceId: List<v_2> = U6.p_2.k(
    p_2("exists", r_2.a(GraphQLBoolean.type), y_2.a, y_2.a),
    p_2("deviceIdMatched", GraphQLBoolean.type, y_2.a, y_2.a)
  )

  /**
   * pseudonymExistsForDeviceId takes two arguments, so adding or removing one here changes the
   * query's argument list.
   */
  private val __onLuxChallengeArticle: List<v_2> = i_2.c(
    p_2("pseudonymExistsForDeviceId", r_2.a(PseudonymExistsResult.type), U6.p_2.k(
      o_2(x_2()),
      o_2(x_2())
    ), __pseudonymExistsForDeviceId)
  )

  /**
   * Only LuxChallengeArticle data is selected; any other data type yields just __typename.
   */
  private val __data: List<v_2> = U6.p_2.k(
    p_2("__typename", r_2.a(GraphQLString.type), y_2.a, y_2.a),
    q_2("LuxChallengeArticle", i_2.c("LuxChallengeArticle"), __onLuxChallengeArticle)
  )

  private val __metainfos: List<v_2> = i_2.c(
    p_2("data", MetainfoArticleData.type, y_2.a, __data)
  )

  private val __article: List<v_2> = i_2.c(
    p_2("metainfos", run { r_2.a(MetainfoArticle.type); s_2() }, y_2.a, __metainfos)
  )

  /**
   * article is nullable here, unlike the mutation's non-null article, so an empty response is
   * allowed.
   */
  val __root: List<v_2> = i_2.c(
    p_2("article", Article.type, U6.p_2.k(
      o_2(x_2()),
      o_2(x_2()),
      o_2(x_2())
    ), __article)
  )
}
