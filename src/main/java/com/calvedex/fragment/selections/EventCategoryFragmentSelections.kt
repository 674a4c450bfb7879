/*
 * Lists the two nullable scalar fields the category fragment selects, id and i18nName; the event
 * and event-date fragment selection trees reuse this list for their categories.
 */
package com.calvedex.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.calvedex.type.GraphQLInt
import com.calvedex.type.GraphQLString

object EventCategoryFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "i18nName",
      type = GraphQLString.type
    ).build()
  )
}
