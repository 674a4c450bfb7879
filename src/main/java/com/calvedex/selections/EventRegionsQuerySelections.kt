/*
 * Selects the list of event regions under dataObjects for one language, with each region's fields
 * supplied by EventRegionFragmentSelections. Lists are declared leaf first because the object
 * initializes its properties in textual order.
 */
package com.calvedex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.calvedex.fragment.selections.EventRegionFragmentSelections
import com.calvedex.type.DataObjects
import com.calvedex.type.GraphQLString
import com.calvedex.type.Region

object EventRegionsQuerySelections {
  /**
   * __typename is read with the Region fragment so that each entry's type can be matched to that
   * fragment.
   */
  private val __regions: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Region", listOf("Region")).selections(EventRegionFragmentSelections.__root).build()
  )

  /**
   * Region.type.notNull().list().notNull() is [Region!]!: the list and every entry are non-null.
   * Only language is passed.
   */
  private val __dataObjects: List<CompiledSelection> = listOf(
    CompiledField.Builder("regions", Region.type.notNull().list().notNull()).arguments(listOf(
      CompiledArgument("language", CompiledVariable("language"))
    )).selections(__regions).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("dataObjects", DataObjects.type.notNull()).selections(__dataObjects).build()
  )
}
