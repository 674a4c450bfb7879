package com.calvedex.type

import com.apollographql.apollo3.api.Optional

/**
 * Filter input where every field defaults to Optional.Absent, so only the fields a caller sets are sent.
 * The or, and and not lists nest further filters of this same type.
 */
data class EventDateFilter(
    val or: Optional<List<EventDateFilter>?> = Optional.Absent,
    val and: Optional<List<EventDateFilter>?> = Optional.Absent,
    val not: Optional<List<EventDateFilter>?> = Optional.Absent,
    val eventId: Optional<IntPredicate?> = Optional.Absent,
    val fromDate: Optional<Any?> = Optional.Absent,
    val toDate: Optional<Any?> = Optional.Absent,
    val startTime: Optional<TimeRangeFilter?> = Optional.Absent,
    val dateTimeRange: Optional<DateTimeRangeFilter?> = Optional.Absent,
    val categories: Optional<IntArrayPredicate?> = Optional.Absent,
    val criteria: Optional<IntArrayPredicate?> = Optional.Absent,
    val geoFilter: Optional<GeoFilter?> = Optional.Absent,
    val eventLocation: Optional<EventLocationFilter?> = Optional.Absent,
    val regions: Optional<IntArrayPredicate?> = Optional.Absent,
    val contributor: Optional<IntPredicate?> = Optional.Absent,
    val fulltext: Optional<String?> = Optional.Absent,
    val includeRunning: Optional<Boolean?> = Optional.Absent
)
