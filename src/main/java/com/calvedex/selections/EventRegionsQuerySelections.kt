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

import com.calvedex.fragment.selections.EventRegionFragmentSelections
import com.calvedex.type.DataObjects
import com.calvedex.type.GraphQLString
import com.calvedex.type.Region

/**
 * Selection tree listing event regions, delegating each region's fields to
 * EventRegionFragmentSelections.
 */
object EventRegionsQuerySelections {
  private val __regions: List<v_2> = U6.p_2.k(
    p_2("__typename", r_2.a(GraphQLString.type), y_2.a, y_2.a),
    q_2("Region", i_2.c("Region"), EventRegionFragmentSelections.__root)
  )

  /**
   * regions is a non-null list with one argument; each element is read through __regions.
   */
  private val __dataObjects: List<v_2> = i_2.c(
    p_2("regions", r_2.a(run { r_2.a(Region.type); s_2() }), i_2.c(
      o_2(x_2())
    ), __regions)
  )

  val __root: List<v_2> = i_2.c(
    p_2("dataObjects", r_2.a(DataObjects.type), y_2.a, __dataObjects)
  )
}
