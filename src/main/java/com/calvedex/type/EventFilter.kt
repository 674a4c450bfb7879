package com.calvedex.type

import com.apollographql.apollo3.api.Optional

/**
 *  Filters that must be applied on the events.
 */
data class EventFilter(
  /**
   *  OR operator (shortcut notation).
   */
  val or: Optional<List<EventFilter>?> = Optional.Absent,
  /**
   *  AND operator (shortcut notation).
   */
  val and: Optional<List<EventFilter>?> = Optional.Absent,
  /**
   *  NOT operator.
   */
  val not: Optional<List<EventFilter>?> = Optional.Absent,
  /**
   *  The event identifier predicate.
   */
  val id: Optional<IntPredicate?> = Optional.Absent,
  /**
   *  The event permaLink predicate.
   */
  val permaLink: Optional<StringPredicate?> = Optional.Absent,
  /**
   *  Filter to only retrieve events starting from this date.
   */
  val fromDate: Optional<Any?> = Optional.Absent,
  /**
   *  Filter to only retrieve events until this date.
   */
  val toDate: Optional<Any?> = Optional.Absent,
  /**
   *  The category identifiers predicate.
   */
  val categories: Optional<IntArrayPredicate?> = Optional.Absent,
  /**
   *  The criteria identifiers predicate.
   */
  val criteria: Optional<IntArrayPredicate?> = Optional.Absent,
  /**
   *  Geographic filters to apply to this query.
   */
  val geoFilter: Optional<GeoFilter?> = Optional.Absent,
  /**
   *  Event's location filters.
   */
  val eventLocation: Optional<EventLocationFilter?> = Optional.Absent,
  /**
   *  The region identifiers predicate.
   */
  val regions: Optional<IntArrayPredicate?> = Optional.Absent,
  /**
   *  The contributor identifiers predicate.
   */
  val contributor: Optional<IntPredicate?> = Optional.Absent,
  /**
   *  The keywords to search.
   */
  val fulltext: Optional<String?> = Optional.Absent
)
