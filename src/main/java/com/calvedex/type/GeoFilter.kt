package com.calvedex.type

import com.apollographql.apollo3.api.Optional

/**
 * Both criteria default to absent, so either may be set alone.
 */
data class GeoFilter(
  /**
   *  Radius from a specific GeoPoint.
   */
  val distanceFromPoint: Optional<DistanceFromPointFilter?> = Optional.Absent,
  /**
   *  Bounding box filter.
   */
  val boundingBox: Optional<BoundingBoxFilter?> = Optional.Absent
)
