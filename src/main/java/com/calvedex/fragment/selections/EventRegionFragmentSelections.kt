/*
 * Lists the region fragment's two scalar fields, id and i18nName; both are nullable, so either may
 * come back null.
 */
package com.calvedex.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.calvedex.type.GraphQLInt
import com.calvedex.type.GraphQLString

object EventRegionFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "i18nName",
      type = GraphQLString.type
    ).build()
  )
}
