package com.calvedex.type

import com.apollographql.apollo3.api.UnionType

class EventMedia {
  companion object {
    val type: UnionType

    init {
      // The member types are loaded before the union type is built.
      EventImage.type
      EventVideo.type
      EventFile.type
      // Assigned last, after the member companions above have been initialised.
      type = UnionType("EventMedia", EventImage.type, EventVideo.type, EventFile.type)
    }
  }
}
