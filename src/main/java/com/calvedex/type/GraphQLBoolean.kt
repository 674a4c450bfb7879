package com.calvedex.type

import B1.ScalarType

/**
 *  Dummy boolean wrapper
 */
class GraphQLBoolean {
  companion object {
      /**
       * One shared instance, created when this companion is first accessed.
       */
      val type = ScalarType()
  }
}
