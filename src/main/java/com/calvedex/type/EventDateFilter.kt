package com.calvedex.type

import B1.P_2

/**
 * Filter input where every field defaults to P_2.a_2.a, so only the fields a caller sets are sent.
 * The or, and and not lists nest further filters of this same type.
 */
data class EventDateFilter(
    val or: P_2<List<EventDateFilter>> = P_2.a_2.a,
    val and: P_2<List<EventDateFilter>> = P_2.a_2.a,
    val not: P_2<List<EventDateFilter>> = P_2.a_2.a,
    val eventId: P_2<IntPredicate> = P_2.a_2.a,
    val fromDate: P_2<Any> = P_2.a_2.a,
    val toDate: P_2<Any> = P_2.a_2.a,
    val startTime: P_2<TimeRangeFilter> = P_2.a_2.a,
    val dateTimeRange: P_2<DateTimeRangeFilter> = P_2.a_2.a,
    val categories: P_2<IntArrayPredicate> = P_2.a_2.a,
    val criteria: P_2<IntArrayPredicate> = P_2.a_2.a,
    val geoFilter: P_2<GeoFilter> = P_2.a_2.a,
    val eventLocation: P_2<EventLocationFilter> = P_2.a_2.a,
    val regions: P_2<IntArrayPredicate> = P_2.a_2.a,
    val contributor: P_2<IntPredicate> = P_2.a_2.a,
    val fulltext: P_2<String> = P_2.a_2.a,
    val includeRunning: P_2<Boolean> = P_2.a_2.a
)
