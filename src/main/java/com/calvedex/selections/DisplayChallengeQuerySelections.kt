/*
 * Lists the selections of the article query used to show a challenge: the article's metainfos,
 * each metainfo's data and, only when that data is a LuxChallengeArticle, whether a pseudonym
 * exists for a device. Leaf lists come first, since the object initializes properties in
 * declaration order and each parent must find its children already set. Variables enter at two
 * depths: appearanceFilter, id and language on the root article field, and deviceId and pseudonym
 * on the nested pseudonymExistsForDeviceId field.
 */
package com.calvedex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.calvedex.type.Article
import com.calvedex.type.GraphQLBoolean
import com.calvedex.type.GraphQLString
import com.calvedex.type.MetainfoArticle
import com.calvedex.type.MetainfoArticleData
import com.calvedex.type.PseudonymExistsResult

object DisplayChallengeQuerySelections {
  /**
   * exists is non-null but deviceIdMatched is nullable, so a result can carry exists with no
   * deviceIdMatched value.
   */
  private val __pseudonymExistsForDeviceId: List<CompiledSelection> = listOf(
    CompiledField.Builder("exists", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("deviceIdMatched", GraphQLBoolean.type).build()
  )

  private val __onLuxChallengeArticle: List<CompiledSelection> = listOf(
    CompiledField.Builder("pseudonymExistsForDeviceId", PseudonymExistsResult.type.notNull()).arguments(listOf(
      CompiledArgument("deviceId", CompiledVariable("deviceId")),
      CompiledArgument("pseudonym", CompiledVariable("pseudonym"))
    )).selections(__pseudonymExistsForDeviceId).build()
  )

  /**
   * The data field is typed MetainfoArticleData and may resolve to several concrete types.
   * __typename decides whether the LuxChallengeArticle fragment applies, and for any other type
   * only __typename is read.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("LuxChallengeArticle", listOf("LuxChallengeArticle")).selections(__onLuxChallengeArticle).build()
  )

  private val __metainfos: List<CompiledSelection> = listOf(
    CompiledField.Builder("data", MetainfoArticleData.type).selections(__data).build()
  )

  /**
   * notNull().list() yields [MetainfoArticle!]: the list itself may be null, but when present it
   * holds no null entries.
   */
  private val __article: List<CompiledSelection> = listOf(
    CompiledField.Builder("metainfos", MetainfoArticle.type.notNull().list()).selections(__metainfos).build()
  )

  /**
   * The schema argument appearance is fed from the differently named variable appearanceFilter, so
   * renaming one side does not rename the other. The root article field is nullable, so the whole
   * result may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("article", Article.type).arguments(listOf(
      CompiledArgument("appearance", CompiledVariable("appearanceFilter")),
      CompiledArgument("id", CompiledVariable("id")),
      CompiledArgument("language", CompiledVariable("language"))
    )).selections(__article).build()
  )
}
