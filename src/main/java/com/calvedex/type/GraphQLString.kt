package com.calvedex.type

import B1.ScalarType

/**
 *  Dummy string wrapper
 */
class GraphQLString {
  companion object {
      /**
       * One shared instance, created when this companion is first accessed.
       */
      val type = ScalarType()
  }
}
