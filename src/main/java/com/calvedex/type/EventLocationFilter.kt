package com.calvedex.type

import com.apollographql.apollo3.api.Optional

/**
 *  Additional filters that must be applied on the event's venues to add some more restrictions.
 */
data class EventLocationFilter(
  /**
   *  The location identifier predicate.
   */
  val id: Optional<IntPredicate?> = Optional.Absent,
  /**
   *  The location zip code predicate.
   */
  val zipcode: Optional<StringPredicate?> = Optional.Absent
)
