package com.calvedex.type

import B1.Input

/**
 * A filter to be applied to an integer array.
 */
data class IntArrayPredicate(
  val oneOf: Input<List<Int>> = Input.absent(),
  val allOf: Input<List<Int>> = Input.absent(),
  val noneOf: Input<List<Int>> = Input.absent()
)
