/*
 * Describes the EventCategories GraphQL query for the Apollo Kotlin runtime, with one optional
 * language variable, and reads the category list under dataObjects. Each category's fields arrive
 * through the EventCategoryFragment spread. For that reason, Category holds the typename plus the
 * fragment's object rather than the fields themselves. The variables adapter writes the
 * constructor value, and the response adapter parses the JSON into Data, DataObjects and Category
 * in that nesting.
 */
package com.calvedex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calvedex.adapter.EventCategoriesQuery_ResponseAdapter
import com.calvedex.adapter.EventCategoriesQuery_VariablesAdapter
import com.calvedex.fragment.EventCategoryFragment
import com.calvedex.selections.EventCategoriesQuerySelections
import com.calvedex.type.Query

/**
 * With the default Optional.Absent, the variable is left out of the request;
 * Optional.Present(null) is different and sends an explicit null.
 */
data class EventCategoriesQuery(
  val language: Optional<String?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<EventCategoriesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    EventCategoriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<EventCategoriesQuery.Data> =
      EventCategoriesQuery_ResponseAdapter.Data.obj(false)

  /**
   * Same shape as other queries: a root "data" field of type Query carrying the generated
   * selections.
   */
  override fun rootField(): CompiledField {
    val type = Query.type
    val selections = EventCategoriesQuerySelections.__root
    return CompiledField.Builder("data", type).selections(selections).build()
  }

  data class Data(
    val dataObjects: EventCategoriesQuery.DataObjects,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Both the list and its elements are non-null, so a server with no categories yields an empty
   * list, not null.
   */
  data class DataObjects(
    val categories: List<EventCategoriesQuery.Category>,
  )

  data class Category(
    val __typename: String,
    val eventCategoryFragment: EventCategoryFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "507fce8b123dab428370853c447152c7d82cd683d2f8b18b085f7e80508940c7"

    const val OPERATION_NAME: String = "EventCategories"

    /**
     * The fragment definition follows the query in the same string, because a GraphQL document
     * must define every fragment it spreads.
     */
    val OPERATION_DOCUMENT: String
      get() =
      "query EventCategories(${'$'}language: String) { dataObjects { categories(language: ${'$'}language) { __typename ...EventCategoryFragment } } }  fragment EventCategoryFragment on Category { id i18nName }"
  }
}
