/*
 * Describes one GraphQL query for the Apollo Kotlin runtime. The five constructor values become
 * the query variables, which the variables adapter writes as JSON. The response adapter reads the
 * reply into the nested classes, from Data down to PseudonymExistsForDeviceId. The document looks
 * up an article by id, language and appearance filter, then walks its metainfos. Only when an
 * entry's data is a LuxChallengeArticle does it ask whether the given pseudonym exists for the
 * device.
 */
package com.calvedex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calvedex.adapter.DisplayChallengeQuery_ResponseAdapter
import com.calvedex.adapter.DisplayChallengeQuery_VariablesAdapter
import com.calvedex.selections.DisplayChallengeQuerySelections
import com.calvedex.type.AppearanceFilter
import com.calvedex.type.Query

/**
 * id has type Any to match the custom scalar PositiveInt! in the document; all five values are
 * required variables there.
 */
data class DisplayChallengeQuery(
  val id: Any,
  val language: String,
  val pseudonym: String,
  val deviceId: String,
  val appearanceFilter: AppearanceFilter,
) : com.apollographql.apollo3.api.Query<DisplayChallengeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    DisplayChallengeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj(false) wraps the Data adapter to read a whole JSON object without buffering it first.
   */
  override fun adapter(): Adapter<DisplayChallengeQuery.Data> =
      DisplayChallengeQuery_ResponseAdapter.Data.obj(false)

  /**
   * Builds a root field named "data" of the Query type and attaches the generated selections, so
   * the runtime has a field tree to match against the response.
   */
  override fun rootField(): CompiledField {
    val type = Query.type
    val selections = DisplayChallengeQuerySelections.__root
    return CompiledField.Builder("data", type).selections(selections).build()
  }

  data class Data(
    val article: DisplayChallengeQuery.Article?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Article(
    val metainfos: List<DisplayChallengeQuery.Metainfo?>?,
  )

  data class Metainfo(
    val data: DisplayChallengeQuery.Data1?,
  )

  /**
   * onLuxChallengeArticle comes from an inline fragment, so it is null whenever __typename names
   * any other type.
   */
  data class Data1(
    val __typename: String,
    val onLuxChallengeArticle: DisplayChallengeQuery.OnLuxChallengeArticle?,
  )

  data class OnLuxChallengeArticle(
    val pseudonymExistsForDeviceId: DisplayChallengeQuery.PseudonymExistsForDeviceId,
  )

  /**
   * In the document, exists must always be present, while deviceIdMatched may be null.
   */
  data class PseudonymExistsForDeviceId(
    val exists: Boolean,
    val deviceIdMatched: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "9baf9b32bf4ba8195dac93618b4929c36f9707c064abb2ff9fb83569c72122d3"

    const val OPERATION_NAME: String = "DisplayChallenge"

    /**
     * Each ${'$'} puts a literal dollar sign before a variable name, because a bare $ would start
     * a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
      "query DisplayChallenge(${'$'}id: PositiveInt!, ${'$'}language: String!, ${'$'}pseudonym: String!, ${'$'}deviceId: String!, ${'$'}appearanceFilter: AppearanceFilter!) { article(id: ${'$'}id, language: ${'$'}language, appearance: ${'$'}appearanceFilter) { metainfos { data { __typename ... on LuxChallengeArticle { pseudonymExistsForDeviceId(pseudonym: ${'$'}pseudonym, deviceId: ${'$'}deviceId) { exists deviceIdMatched } } } } } }"
  }
}
