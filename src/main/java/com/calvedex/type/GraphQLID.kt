/*
 * Exposes the built-in ID scalar through the companion's type property.
 */
package com.calvedex.type

import com.apollographql.apollo3.api.ScalarType

/**
 *  Built-in unique identifier
 */
class GraphQLID {
  companion object {
      val type = ScalarType("ID")
  }
}
