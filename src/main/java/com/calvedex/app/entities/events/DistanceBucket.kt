/*
 * Pairs a Double distance from a point with an Int bucket value.
 */
package com.calvedex.app.entities.events

data class DistanceBucket(
    val distanceFromPointBucket: Int,
    val distanceFromPoint: Double
)
