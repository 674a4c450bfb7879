package com.calvedex.type

import B1.CustomType

class EventVideo {
  companion object {
      /**
       * The type object is created once, when this companion is first accessed.
       */
      val type = CustomType("EventVideo")
  }
}
