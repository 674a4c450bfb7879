package com.calvedex.type

import com.apollographql.apollo3.api.Optional

/**
 * A filter to be applied to a integer.
 */
data class IntPredicate(
  val eq: Optional<Int?> = Optional.absent(),
  val gt: Optional<Int?> = Optional.absent(),
  val gte: Optional<Int?> = Optional.absent(),
  val lt: Optional<Int?> = Optional.absent(),
  val lte: Optional<Int?> = Optional.absent(),
  val not: Optional<Int?> = Optional.absent(),
  val oneOf: Optional<List<Int>?> = Optional.absent(),
  val noneOf: Optional<List<Int>?> = Optional.absent()
)
