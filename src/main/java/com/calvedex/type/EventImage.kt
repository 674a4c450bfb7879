package com.calvedex.type

import B1.CustomType

/**
 * The type object is created once, when this companion is first accessed.
 */
class EventImage {
  companion object {
      val type = CustomType("EventImage")
  }
}
