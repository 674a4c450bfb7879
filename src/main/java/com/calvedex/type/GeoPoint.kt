/*
 * Carries required latitude and longitude, both typed Any, with no Optional defaults.
 */
package com.calvedex.type

data class GeoPoint(
  val latitude: Any,
  val longitude: Any
)
