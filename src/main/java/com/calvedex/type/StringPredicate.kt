package com.calvedex.type

import com.apollographql.apollo3.api.Optional

/**
 * Every predicate defaults to Optional.Absent, so a caller sets only the predicates it needs.
 */
data class StringPredicate(
  /**
   * Equality predicate
   */
  val eq: Optional<String?> = Optional.Absent,
  /**
   * Inequality predicate
   */
  val not: Optional<String?> = Optional.Absent,
  /**
   * Inclusion predicate
   */
  val oneOf: Optional<List<Any>?> = Optional.Absent,
  /**
   * Exclusion predicate
   */
  val noneOf: Optional<List<Any>?> = Optional.Absent
)
