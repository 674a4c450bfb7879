/*
 * Describes the Apollo GraphQL query that lists regions, each with the id and i18nName selected by
 * EventRegionFragment. The optional language variable is written by the variables adapter. The
 * reply is parsed through the response adapter into Data, DataObjects and Region. The operation
 * id, name and document text come from companion constants.
 */
package com.calvedex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calvedex.adapter.EventRegionsQuery_ResponseAdapter
import com.calvedex.adapter.EventRegionsQuery_VariablesAdapter
import com.calvedex.fragment.EventRegionFragment
import com.calvedex.selections.EventRegionsQuerySelections
import com.calvedex.type.Query

/**
 * language defaults to Optional.Absent, so the variable is left out of the request unless set;
 * Optional.Present(null) sends an explicit null, which the document's nullable String allows.
 */
data class EventRegionsQuery(
  val language: Optional<String?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<EventRegionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    EventRegionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<EventRegionsQuery.Data> =
      EventRegionsQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    val type = Query.type
    val selections = EventRegionsQuerySelections.__root
    return CompiledField.Builder("data", type).selections(selections).build()
  }

  data class Data(
    val dataObjects: EventRegionsQuery.DataObjects,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * regions is declared non-null, so the response adapter expects a list here, and an empty list
   * is how no regions appears.
   */
  data class DataObjects(
    val regions: List<EventRegionsQuery.Region>,
  )

  /**
   * __typename is read alongside the fragment so the response adapter can fill eventRegionFragment
   * for each entry.
   */
  data class Region(
    val __typename: String,
    val eventRegionFragment: EventRegionFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "554cae282f0f2991099c9cd70f7ea755859b24d52399e8261476014053862d14"

    const val OPERATION_NAME: String = "EventRegions"

    val OPERATION_DOCUMENT: String
      get() =
      "query EventRegions(${'$'}language: String) { dataObjects { regions(language: ${'$'}language) { __typename ...EventRegionFragment } } }  fragment EventRegionFragment on Region { id i18nName }"
  }
}
