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

import com.calvedex.fragment.selections.EventFragmentSelections
import com.calvedex.type.Event
import com.calvedex.type.EventDate
import com.calvedex.type.GraphQLInt
import com.calvedex.type.GraphQLString

/**
 * Selection tree for one event: shared Event fragment fields plus its dated occurrences.
 */
object EventDetailQuerySelections {
  /**
   * Every eventDates field is nullable, so each occurrence may lack a date, time, duration or
   * booking link.
   */
  private val __eventDates: List<v_2> = U6.p_2.k(
    p_2("id", GraphQLInt.type, y_2.a, y_2.a),
    p_2("date", GraphQLString.type, y_2.a, y_2.a),
    p_2("startTime", GraphQLString.type, y_2.a, y_2.a),
    p_2("duration", GraphQLInt.type, y_2.a, y_2.a),
    p_2("bookingLink", GraphQLString.type, y_2.a, y_2.a)
  )

  private val __event: List<v_2> = U6.p_2.k(
    p_2("__typename", r_2.a(GraphQLString.type), y_2.a, y_2.a),
    q_2("Event", i_2.c("Event"), EventFragmentSelections.__root),
    p_2("eventDates", run { r_2.a(EventDate.type); s_2() }, y_2.a, __eventDates)
  )

  /**
   * event is nullable and takes two arguments.
   */
  val __root: List<v_2> = i_2.c(
    p_2("event", Event.type, U6.p_2.k(
      o_2(x_2()),
      o_2(x_2())
    ), __event)
  )
}
