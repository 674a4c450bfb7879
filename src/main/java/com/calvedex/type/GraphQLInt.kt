/*
 * Exposes the built-in Int scalar as a companion ScalarType constant.
 */
package com.calvedex.type

import com.apollographql.apollo3.api.ScalarType

/**
 *  Dummy integer wrapper
 */
class GraphQLInt {
  companion object {
      val type = ScalarType("Int")
  }
}
