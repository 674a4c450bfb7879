/*
 * Selects one event by id and language, taking its shared fields from EventFragmentSelections and
 * adding its dated occurrences. The root event is nullable. eventDates is a nullable list of
 * non-null EventDate entries whose five scalar fields are all nullable. Leaf lists come first so
 * that they are set before the object's top-to-bottom initialization reaches the lists that use
 * them.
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
import com.calvedex.type.EventDate
import com.calvedex.type.GraphQLInt
import com.calvedex.type.GraphQLString

object EventDetailQuerySelections {
  /**
   * Every field here is nullable, so any date, start time, duration or booking link of an entry
   * can be absent.
   */
  private val __eventDates: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLInt.type).build(),
    CompiledField.Builder("date", GraphQLString.type).build(),
    CompiledField.Builder("startTime", GraphQLString.type).build(),
    CompiledField.Builder("duration", GraphQLInt.type).build(),
    CompiledField.Builder("bookingLink", GraphQLString.type).build()
  )

  /**
   * eventDates sits beside the Event fragment rather than inside it, so it is selected whatever
   * __typename the response carries.
   */
  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Event", listOf("Event")).selections(EventFragmentSelections.__root).build(),
    CompiledField.Builder("eventDates", EventDate.type.notNull().list()).selections(__eventDates).build()
  )

  /**
   * The schema argument id takes the variable eventId, so the argument name and the variable name
   * differ.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("event", Event.type).arguments(listOf(
      CompiledArgument("id", CompiledVariable("eventId")),
      CompiledArgument("language", CompiledVariable("language"))
    )).selections(__event).build()
  )
}
