package com.calvedex.type

import com.apollographql.apollo3.api.Optional

/**
 * A filter to be applied to an integer array.
 */
data class IntArrayPredicate(
  val oneOf: Optional<List<Int>?> = Optional.absent(),
  val allOf: Optional<List<Int>?> = Optional.absent(),
  val noneOf: Optional<List<Int>?> = Optional.absent()
)
