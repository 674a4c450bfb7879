package com.calvedex.type

import com.apollographql.apollo3.api.Optional

/**
 * Pagination information.
 */
data class Pagination(
  val page: Optional<Any?> = Optional.absent(),
  val pageSize: Optional<Any?> = Optional.absent()
)
