/*
 * Exposes an ObjectType descriptor named EventFile; instances carry no state.
 */
package com.calvedex.type

import com.apollographql.apollo3.api.ObjectType

class EventFile {
  companion object {
    val type: ObjectType = ObjectType(
      "EventFile"
    )
  }
}
