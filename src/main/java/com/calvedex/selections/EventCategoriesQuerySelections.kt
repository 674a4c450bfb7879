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

import com.calvedex.fragment.selections.EventCategoryFragmentSelections
import com.calvedex.type.Category
import com.calvedex.type.DataObjects
import com.calvedex.type.GraphQLString

/**
 * Selection tree listing event categories; each category's fields come from
 * EventCategoryFragmentSelections.
 */
object EventCategoriesQuerySelections {
  /**
   * __typename lets the Category fragment be applied only to objects of that type.
   */
  private val __categories: List<v_2> = U6.p_2.k(
    p_2("__typename", r_2.a(GraphQLString.type), y_2.a, y_2.a),
    q_2("Category", i_2.c("Category"), EventCategoryFragmentSelections.__root)
  )

  /**
   * categories is a non-null list taking one argument; the element fields are delegated to
   * __categories.
   */
  private val __dataObjects: List<v_2> = i_2.c(
    p_2("categories", r_2.a(run { r_2.a(Category.type); s_2() }), i_2.c(
      o_2(x_2())
    ), __categories)
  )

  val __root: List<v_2> = i_2.c(
    p_2("dataObjects", r_2.a(DataObjects.type), y_2.a, __dataObjects)
  )
}
