package com.calvedex.type

import B1.Input

/**
 *  Filters that must be applied on the events.
 */
data class EventFilter(
  /**
   *  OR operator (shortcut notation).
   */
  val or: Input<List<EventFilter>> = Input.Absent,
  /**
   *  AND operator (shortcut notation).
   */
  val and: Input<List<EventFilter>> = Input.Absent,
  /**
   *  NOT operator.
   */
  val not: Input<List<EventFilter>> = Input.Absent,
  /**
   *  The event identifier predicate.
   */
  val id: Input<IntPredicate> = Input.Absent,
  /**
   *  The event permaLink predicate.
   */
  val permaLink: Input<StringPredicate> = Input.Absent,
  /**
   *  Filter to only retrieve events starting from this date.
   */
  val fromDate: Input<Any> = Input.Absent,
  /**
   *  Filter to only retrieve events until this date.
   */
  val toDate: Input<Any> = Input.Absent,
  /**
   *  The category identifiers predicate.
   */
  val categories: Input<IntArrayPredicate> = Input.Absent,
  /**
   *  The criteria identifiers predicate.
   */
  val criteria: Input<IntArrayPredicate> = Input.Absent,
  /**
   *  Geographic filters to apply to this query.
   */
  val geoFilter: Input<GeoFilter> = Input.Absent,
  /**
   *  Event's location filters.
   */
  val eventLocation: Input<EventLocationFilter> = Input.Absent,
  /**
   *  The region identifiers predicate.
   */
  val regions: Input<IntArrayPredicate> = Input.Absent,
  /**
   *  The contributor identifiers predicate.
   */
  val contributor: Input<IntPredicate> = Input.Absent,
  /**
   *  The keywords to search.
   */
  val fulltext: Input<String> = Input.Absent
)
