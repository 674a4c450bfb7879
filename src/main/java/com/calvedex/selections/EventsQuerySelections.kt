package com.calvedex.selections

import B1.o_2
import B1.p_2
import B1.q_2
import B1.r_2
import B1.s_2
import B1.v_2
import B1.x_2

import D4.i_2

import T6.l_2

import U6.H_2
import U6.y_2

import com.calvedex.fragment.selections.EventFragmentSelections
import com.calvedex.type.Event
import com.calvedex.type.GraphQLString
import com.calvedex.type.NonNegativeInt
import com.calvedex.type.PaginatedEvent
import com.calvedex.type.PaginationMetadata

/**
 * Selection tree for a paginated event list with a total record count.
 */
object EventsQuerySelections {
  private val __pagination: List<v_2> = i_2.c(
    p_2("totalRecords", r_2.a(NonNegativeInt.type), y_2.a, y_2.a)
  )

  private val __nodes: List<v_2> = U6.p_2.k(
    p_2("__typename", r_2.a(GraphQLString.type), y_2.a, y_2.a),
    q_2("Event", i_2.c("Event"), EventFragmentSelections.__root)
  )

  private val __events: List<v_2> = U6.p_2.k(
    p_2("pagination", r_2.a(PaginationMetadata.type), y_2.a, __pagination),
    p_2("nodes", r_2.a(run { r_2.a(Event.type); s_2() }), y_2.a, __nodes)
  )

  /**
   * The fourth argument has a fixed default sorting by FROMDATE ascending, so results come oldest
   * start date first unless a caller passes another order.
   */
  val __root: List<v_2> = i_2.c(
    p_2("events", PaginatedEvent.type, U6.p_2.k(
      o_2(x_2()),
      o_2(x_2()),
      o_2(x_2()),
      o_2(i_2.c(H_2.h(
        l_2("field", "FROMDATE"),
        l_2("order", "ASC")
      ))),
      o_2(x_2())
    ), __events)
  )
}
