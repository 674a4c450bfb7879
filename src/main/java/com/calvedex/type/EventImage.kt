/*
 * Holds the EventImage object type, one member of the EventMedia union.
 */
package com.calvedex.type

import com.apollographql.apollo3.api.ObjectType

class EventImage {
  companion object {
      val type = ObjectType("EventImage")
  }
}
