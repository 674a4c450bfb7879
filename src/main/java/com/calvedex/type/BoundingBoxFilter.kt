package com.calvedex.type

import B1.Input

/**
 * Both corners default to Absent, so either may be omitted.
 */
data class BoundingBoxFilter(
  val northWest: Input<GeoPoint?> = Input.Absent,
  val southEast: Input<GeoPoint?> = Input.Absent
)
