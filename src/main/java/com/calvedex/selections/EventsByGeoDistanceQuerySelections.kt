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

import com.calvedex.fragment.selections.EventDateFragmentSelections
import com.calvedex.type.EventDate
import com.calvedex.type.GraphQLString
import com.calvedex.type.NonNegativeInt
import com.calvedex.type.PaginatedEventDate
import com.calvedex.type.PaginationMetadata

/**
 * Selection tree for event dates near a location, paginated with a total record count.
 */
object EventsByGeoDistanceQuerySelections {
  /**
   * totalRecords is non-null and non-negative, so zero marks an empty result rather than null.
   */
  private val __pagination: List<v_2> = i_2.c(
    p_2("totalRecords", r_2.a(NonNegativeInt.type), y_2.a, y_2.a)
  )

  private val __nodes: List<v_2> = U6.p_2.k(
    p_2("__typename", r_2.a(GraphQLString.type), y_2.a, y_2.a),
    q_2("EventDate", i_2.c("EventDate"), EventDateFragmentSelections.__root)
  )

  /**
   * Pagination and nodes are both non-null, even when nodes is an empty list.
   */
  private val __eventDates: List<v_2> = U6.p_2.k(
    p_2("pagination", r_2.a(PaginationMetadata.type), y_2.a, __pagination),
    p_2("nodes", r_2.a(run { r_2.a(EventDate.type); s_2() }), y_2.a, __nodes)
  )

  /**
   * eventDates takes four arguments and may itself be null.
   */
  val __root: List<v_2> = i_2.c(
    p_2("eventDates", PaginatedEventDate.type, U6.p_2.k(
      o_2(x_2()),
      o_2(x_2()),
      o_2(x_2()),
      o_2(x_2())
    ), __eventDates)
  )
}
