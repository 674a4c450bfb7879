package com.calvedex.type

import B1.ObjectType

/**
 * Holds only a type descriptor; instances carry no fields or behaviour.
 */
class DataObjects {
  companion object {
    val type: ObjectType = ObjectType(name = "DataObjects")
  }
}
