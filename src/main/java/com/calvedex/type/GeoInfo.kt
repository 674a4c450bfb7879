/*
 * Exposes an ObjectType named GeoInfo through the companion's type property.
 */
package com.calvedex.type

import com.apollographql.apollo3.api.ObjectType

class GeoInfo {
  companion object {
      val type = ObjectType("GeoInfo")
  }
}
