package com.calvedex

import B1.P_2
import B1.S_2
import B1.b_2
import B1.d_2
import B1.p_2
import E1.g_2
import U6.y_2
import com.calvedex.adapter.EventCategoriesQuery_ResponseAdapter
import com.calvedex.adapter.EventCategoriesQuery_VariablesAdapter
import com.calvedex.fragment.EventCategoryFragment
import com.calvedex.selections.EventCategoriesQuerySelections
import com.calvedex.type.Query

data class EventCategoriesQuery(
  val language: P_2<String> = P_2.a_2.a,
) : S_2<EventCategoriesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: g_2, customScalarAdapters: B1.y_2)
      {
    EventCategoriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<EventCategoriesQuery.Data> =
      d_2.b(EventCategoriesQuery_ResponseAdapter.Data, false)

  fun rootField(): p_2 {
    val type = Query.type
    val selections = EventCategoriesQuerySelections.__root
    return p_2("data", type, y_2.a, selections)
  }

  data class Data(
    val dataObjects: EventCategoriesQuery.DataObjects,
  ) : S_2.a_2

  data class DataObjects(
    val categories: List<EventCategoriesQuery.Category>,
  )

  /**
   * The fragment fields are read through eventCategoryFragment; __typename is kept because the
   * fragment spread needs it.
   */
  data class Category(
    val __typename: String,
    val eventCategoryFragment: EventCategoryFragment,
  )

  companion object {
    /**
     * This hash must match the document below, including the double space before the fragment
     * definition.
     */
    const val OPERATION_ID: String =
        "507fce8b123dab428370853c447152c7d82cd683d2f8b18b085f7e80508940c7"

    const val OPERATION_NAME: String = "EventCategories"

    val OPERATION_DOCUMENT: String
      get() =
      "query EventCategories(${'$'}language: String) { dataObjects { categories(language: ${'$'}language) { __typename ...EventCategoryFragment } } }  fragment EventCategoryFragment on Category { id i18nName }"
  }
}
