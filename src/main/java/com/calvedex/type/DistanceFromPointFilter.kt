/*
 * Input filter pairing a GeoPoint with a maximum distance, both required.
 */
package com.calvedex.type

data class DistanceFromPointFilter(
  val point: GeoPoint,
  val maxDistance: Any
)
