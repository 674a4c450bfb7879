package com.calvedex.type

import B1.ScalarType

/**
 * Unlike its neighbours, this uses ScalarType built without a name.
 */
class DateTime {
  companion object {
    val type: ScalarType = ScalarType()
  }
}
