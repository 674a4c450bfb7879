package com.calvedex.type

import B1.CustomType

class GeoInfo {
  companion object {
      /**
       * The type object is created once, when this companion is first accessed.
       */
      val type = CustomType("GeoInfo")
  }
}
