/*
 * Range filter where from and to each default to Absent, leaving either end open.
 */
package com.calvedex.type

import com.apollographql.apollo3.api.Optional

data class DateTimeRangeFilter(
  val from: Optional<Any?> = Optional.Absent,
  val to: Optional<Any?> = Optional.Absent
)
