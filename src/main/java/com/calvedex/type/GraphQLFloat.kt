package com.calvedex.type

import com.apollographql.apollo3.api.ScalarType

/**
 *  Dummy floating point number wrapper
 */
class GraphQLFloat {
  companion object {
      /**
       * One shared instance, created when this companion is first accessed.
       */
      val type = ScalarType("Float")
  }
}
