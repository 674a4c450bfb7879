package com.calvedex.type

import B1.ScalarType

/**
 *  Dummy floating point number wrapper
 */
class GraphQLFloat {
  companion object {
      /**
       * One shared instance, created when this companion is first accessed.
       */
      val type = ScalarType()
  }
}
