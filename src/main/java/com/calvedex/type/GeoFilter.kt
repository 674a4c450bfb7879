package com.calvedex.type

import B1.Input

/**
 * Both criteria default to absent, so either may be set alone.
 */
data class GeoFilter(
  /**
   *  Radius from a specific GeoPoint.
   */
  val distanceFromPoint: Input<DistanceFromPointFilter> = Input.Absent,
  /**
   *  Bounding box filter.
   */
  val boundingBox: Input<BoundingBoxFilter> = Input.Absent
)
