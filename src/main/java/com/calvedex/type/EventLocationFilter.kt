package com.calvedex.type

import B1.Input

/**
 *  Additional filters that must be applied on the event's venues to add some more restrictions.
 */
data class EventLocationFilter(
  /**
   *  The location identifier predicate.
   */
  val id: Input<IntPredicate> = Input.Absent,
  /**
   *  The location zip code predicate.
   */
  val zipcode: Input<StringPredicate> = Input.Absent
)
