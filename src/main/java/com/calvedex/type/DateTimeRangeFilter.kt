package com.calvedex.type

import B1.Input

/**
 * Either bound may stay Absent, leaving that side of the range open.
 */
data class DateTimeRangeFilter(
  val from: Input<Any?> = Input.Absent,
  val to: Input<Any?> = Input.Absent
)
