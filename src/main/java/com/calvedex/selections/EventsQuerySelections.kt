/*
 * Selects one page of events, with appearance, filter, language and pagination taken from
 * variables and the ordering fixed inside the selection. The result holds a non-null record count
 * and a non-null list of non-null events, whose fields come from EventFragmentSelections. Lists
 * are built leaf first because the object initializes its properties in order.
 */
package com.calvedex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.calvedex.fragment.selections.EventFragmentSelections
import com.calvedex.type.Event
import com.calvedex.type.GraphQLString
import com.calvedex.type.NonNegativeInt
import com.calvedex.type.PaginatedEvent
import com.calvedex.type.PaginationMetadata

object EventsQuerySelections {
  /**
   * totalRecords is a non-null NonNegativeInt read from the non-null pagination object.
   */
  private val __pagination: List<CompiledSelection> = listOf(
    CompiledField.Builder("totalRecords", NonNegativeInt.type.notNull()).build()
  )

  /**
   * __typename lets each node be matched against the Event fragment's type condition.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Event", listOf("Event")).selections(EventFragmentSelections.__root).build()
  )

  /**
   * Event.type.notNull().list().notNull() makes nodes [Event!]!, so an empty page is an empty list
   * rather than null.
   */
  private val __events: List<CompiledSelection> = listOf(
    CompiledField.Builder("pagination", PaginationMetadata.type.notNull()).selections(__pagination).build(),
    CompiledField.Builder("nodes", Event.type.notNull().list().notNull()).selections(__nodes).build()
  )

  /**
   * orderBy is a literal rather than a variable: one map with field FROMDATE and order ASC. Every
   * request made with this selection is therefore ordered ascending by FROMDATE, and callers
   * cannot change that order. The other four arguments come from variables, and the events field
   * itself is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("events", PaginatedEvent.type).arguments(listOf(
      CompiledArgument("appearance", CompiledVariable("appearance")),
      CompiledArgument("filter", CompiledVariable("filter")),
      CompiledArgument("language", CompiledVariable("language")),
      CompiledArgument("orderBy", listOf(mapOf(
        Pair("field", "FROMDATE"),
        Pair("order", "ASC")
      ))),
      CompiledArgument("pagination", CompiledVariable("pagination"))
    )).selections(__events).build()
  )
}
