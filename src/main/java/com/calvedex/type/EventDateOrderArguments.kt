package com.calvedex.type

import com.apollographql.apollo3.api.Optional

/**
 * Extra arguments for ordering; the bucket boundaries default to Optional.Absent and accept elements of
 * any type.
 */
data class EventDateOrderArguments(
    val distanceFromPointBucketBoundaries: Optional<List<Any>?> = Optional.Absent
)
