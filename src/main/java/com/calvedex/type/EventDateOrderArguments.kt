package com.calvedex.type

import B1.P_2

/**
 * Extra arguments for ordering; the bucket boundaries default to P_2.a_2.a and accept elements of
 * any type.
 */
data class EventDateOrderArguments(
    val distanceFromPointBucketBoundaries: P_2<List<Any>> = P_2.a_2.a
)
