package com.calvedex.type

import B1.ScalarType

/**
 *  Dummy integer wrapper
 */
class GraphQLInt {
  companion object {
      /**
       * One shared instance, created when this companion is first accessed.
       */
      val type = ScalarType()
  }
}
