package com.calvedex.type

import B1.P_2

/**
 * Both bounds are untyped (Any?) and default to P_2.a_2.a. Either bound can be set on its own.
 */
data class TimeRangeFilter(
  val from: P_2<Any?> = P_2.a_2.a,
  val to: P_2<Any?> = P_2.a_2.a
)
