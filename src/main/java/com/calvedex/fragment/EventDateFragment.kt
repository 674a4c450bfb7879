/*
 * Models a dated entry with a start time, a duration and a nested event, whose categories wrap an
 * EventCategoryFragment and whose media may carry image details. Every field is nullable except
 * the __typename strings and the wrapped fragment.
 */
package com.calvedex.fragment

data class EventDateFragment(
  val id: Int?,
  val date: String?,
  val startTime: String?,
  val duration: Int?,
  val event: Event?
) {
  data class Event(
    val id: Int?,
    val title: String?,
    val categories: List<Category>?,
    val geoInfo: GeoInfo?,
    val location: Location?,
    val media: List<Medium?>?
  )
  data class Category(
    val __typename: String,
    val eventCategoryFragment: EventCategoryFragment
  )
  /**
   * Both distance fields are typed Any?, so callers must cast them before use.
   */
  data class GeoInfo(
    val distanceFromPointBucket: Any?,
    val distanceFromPoint: Any?
  )
  data class Location(
    val title: String?
  )
  data class Medium(
    val __typename: String,
    val onEventImage: OnEventImage?
  )
  data class OnEventImage(
    val pooledMedium: PooledMedium?,
    val deeplink: String?
  )
  data class PooledMedium(
    val title: String?,
    val copyright: String?
  )
}
