package com.calvedex.type

import B1.ScalarType

/**
 *  Built-in unique identifier
 */
class GraphQLID {
  companion object {
      /**
       * One shared instance, created when this companion is first accessed.
       */
      val type = ScalarType()
  }
}
