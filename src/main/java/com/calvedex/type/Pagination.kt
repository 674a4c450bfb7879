package com.calvedex.type

import B1.Input

/**
 * Pagination information.
 */
data class Pagination(
  val page: Input<Any> = Input.absent(),
  val pageSize: Input<Any> = Input.absent()
)
