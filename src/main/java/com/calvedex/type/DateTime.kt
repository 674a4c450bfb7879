/*
 * Declares "DateTime" as a scalar type, not an object type, for Apollo.
 */
package com.calvedex.type

import com.apollographql.apollo3.api.ScalarType

class DateTime {
  companion object {
    val type: ScalarType = ScalarType("DateTime")
  }
}
