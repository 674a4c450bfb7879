/*
 * Corner filter: each GeoPoint defaults to Optional.Absent, which omits that field, unlike an
 * explicitly present null.
 */
package com.calvedex.type

import com.apollographql.apollo3.api.Optional

data class BoundingBoxFilter(
  val northWest: Optional<GeoPoint?> = Optional.Absent,
  val southEast: Optional<GeoPoint?> = Optional.Absent
)
