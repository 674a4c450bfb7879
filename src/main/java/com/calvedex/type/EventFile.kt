package com.calvedex.type

import B1.M_2

/**
 * Holds only the type descriptor named "EventFile"; it has no instances or fields.
 */
class EventFile {
  companion object {
    val type: M_2 = M_2(
      "EventFile"
    )
  }
}
