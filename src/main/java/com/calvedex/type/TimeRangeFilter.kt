package com.calvedex.type

import com.apollographql.apollo3.api.Optional

/**
 * Both bounds are untyped (Any?) and default to Optional.Absent. Either bound can be set on its own.
 */
data class TimeRangeFilter(
  val from: Optional<Any?> = Optional.Absent,
  val to: Optional<Any?> = Optional.Absent
)
