package com.calvedex.type

import B1.P_2

/**
 * Every predicate defaults to P_2.a_2.a, so a caller sets only the predicates it needs.
 */
data class StringPredicate(
  /**
   * Equality predicate
   */
  val eq: P_2<String> = P_2.a_2.a,
  /**
   * Inequality predicate
   */
  val not: P_2<String> = P_2.a_2.a,
  /**
   * Inclusion predicate
   */
  val oneOf: P_2<List<String>?> = P_2.a_2.a,
  /**
   * Exclusion predicate
   */
  val noneOf: P_2<List<String>?> = P_2.a_2.a
)
