/*
 * Holds the EventVideo object type, which the EventMedia union also lists.
 */
package com.calvedex.type

import com.apollographql.apollo3.api.ObjectType

class EventVideo {
  companion object {
      val type = ObjectType("EventVideo")
  }
}
