package com.calvedex.type

import B1.Input

/**
 * A filter to be applied to a integer.
 */
data class IntPredicate(
  val eq: Input<Int> = Input.absent(),
  val gt: Input<Int> = Input.absent(),
  val gte: Input<Int> = Input.absent(),
  val lt: Input<Int> = Input.absent(),
  val lte: Input<Int> = Input.absent(),
  val not: Input<Int> = Input.absent(),
  val oneOf: Input<List<Int>> = Input.absent(),
  val noneOf: Input<List<Int>> = Input.absent()
)
