/*
 * Selects the list of event categories under dataObjects for one language and delegates each
 * category's fields to EventCategoryFragmentSelections. Child lists are declared before their
 * parents because the object initializes its properties in order.
 */
package com.calvedex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.calvedex.fragment.selections.EventCategoryFragmentSelections
import com.calvedex.type.Category
import com.calvedex.type.DataObjects
import com.calvedex.type.GraphQLString

object EventCategoriesQuerySelections {
  /**
   * __typename accompanies the Category fragment so that the fragment's type condition can be
   * checked against each list entry.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Category", listOf("Category")).selections(EventCategoryFragmentSelections.__root).build()
  )

  /**
   * Category.type.notNull().list().notNull() is [Category!]!, so neither the list nor any of its
   * entries may be null. language is the only argument.
   */
  private val __dataObjects: List<CompiledSelection> = listOf(
    CompiledField.Builder("categories", Category.type.notNull().list().notNull()).arguments(listOf(
      CompiledArgument("language", CompiledVariable("language"))
    )).selections(__categories).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("dataObjects", DataObjects.type.notNull()).selections(__dataObjects).build()
  )
}
