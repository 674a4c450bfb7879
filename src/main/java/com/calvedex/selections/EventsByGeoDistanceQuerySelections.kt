/*
 * Selects one page of event dates, with filter, ordering and pagination all taken from operation
 * variables. The result holds a record count and the page's nodes, and each node's fields come
 * from EventDateFragmentSelections under the EventDate type condition. Children precede parents
 * because the object initializes its properties top to bottom.
 */
package com.calvedex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.calvedex.fragment.selections.EventDateFragmentSelections
import com.calvedex.type.EventDate
import com.calvedex.type.GraphQLString
import com.calvedex.type.NonNegativeInt
import com.calvedex.type.PaginatedEventDate
import com.calvedex.type.PaginationMetadata

object EventsByGeoDistanceQuerySelections {
  /**
   * totalRecords uses the custom non-null scalar NonNegativeInt and sits under a non-null
   * pagination object.
   */
  private val __pagination: List<CompiledSelection> = listOf(
    CompiledField.Builder("totalRecords", NonNegativeInt.type.notNull()).build()
  )

  /**
   * __typename is selected so that the EventDate fragment's type condition can be checked on each
   * node.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("EventDate", listOf("EventDate")).selections(EventDateFragmentSelections.__root).build()
  )

  private val __eventDates: List<CompiledSelection> = listOf(
    CompiledField.Builder("pagination", PaginationMetadata.type.notNull()).selections(__pagination).build(),
    CompiledField.Builder("nodes", EventDate.type.notNull().list().notNull()).selections(__nodes).build()
  )

  /**
   * Here orderBy comes from a variable, whereas EventsQuerySelections fixes it. eventDates itself
   * is a nullable PaginatedEventDate, but pagination and nodes inside it are non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("eventDates", PaginatedEventDate.type).arguments(listOf(
      CompiledArgument("filter", CompiledVariable("filter")),
      CompiledArgument("language", CompiledVariable("language")),
      CompiledArgument("orderBy", CompiledVariable("orderBy")),
      CompiledArgument("pagination", CompiledVariable("pagination"))
    )).selections(__eventDates).build()
  )
}
