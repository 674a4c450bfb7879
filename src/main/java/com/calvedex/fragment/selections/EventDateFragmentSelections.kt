/*
 * Describes, as an Apollo compiled selection tree, the fields an event-date fragment reads: its
 * own id, date, start time and duration, plus a nested event with categories, distance data, a
 * location title and image media. Each private list holds the sub-selection of one object field
 * and is plugged into its parent through selections(), ending in the public __root. Categories
 * reuse the category fragment's list through an inline fragment on Category.
 */
package com.calvedex.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.calvedex.type.AddressPoi
import com.calvedex.type.Category
import com.calvedex.type.Event
import com.calvedex.type.EventMedia
import com.calvedex.type.GeoInfo
import com.calvedex.type.GraphQLInt
import com.calvedex.type.GraphQLString
import com.calvedex.type.NonNegativeFloat
import com.calvedex.type.NonNegativeInt
import com.calvedex.type.PooledEventMedium

/**
 * Object properties initialize top to bottom, so each child list sits above the list that
 * references it; moving __event below __root would leave __root holding a null sub-selection at
 * runtime.
 */
object EventDateFragmentSelections {
  /**
   * __typename is requested non-null so the inline fragment below can be matched: its id and
   * i18nName selections apply only when the object's type is Category.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Category",
      possibleTypes = listOf("Category"),
    ).selections(
      EventCategoryFragmentSelections.__root
    ).build()
  )

  /**
   * The bucket is a non-negative int and the exact distance a non-negative float, and both may be
   * null.
   */
  private val __geoInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "distanceFromPointBucket",
      type = NonNegativeInt.type
    ).build(),
    CompiledField.Builder(
      name = "distanceFromPoint",
      type = NonNegativeFloat.type
    ).build()
  )

  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  private val __pooledMedium: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "copyright",
      type = GraphQLString.type
    ).build()
  )

  private val __onEventImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pooledMedium",
      type = PooledEventMedium.type
    ).selections(
      EventDateFragmentSelections.__pooledMedium
    ).build(),
    CompiledField.Builder(
      name = "deeplink",
      type = GraphQLString.type
    ).build()
  )

  private val __media: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EventImage",
      possibleTypes = listOf("EventImage"),
    ).selections(
      EventDateFragmentSelections.__onEventImage
    ).build()
  )

  /**
   * categories and media are nullable lists of non-null items, because notNull() is applied before
   * list(). media carries the fixed argument mediaType = IMAGE, which Apollo folds into that
   * field's cache key.
   */
  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "categories",
      type = Category.type.notNull().list()
    ).selections(
      EventDateFragmentSelections.__categories
    ).build(),
    CompiledField.Builder(
      name = "geoInfo",
      type = GeoInfo.type
    ).selections(
      EventDateFragmentSelections.__geoInfo
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = AddressPoi.type
    ).selections(
      EventDateFragmentSelections.__location
    ).build(),
    CompiledField.Builder(
      name = "media",
      type = EventMedia.type.notNull().list()
    ).selections(
      EventDateFragmentSelections.__media
    ).arguments(listOf(
      CompiledArgument.Builder("mediaType", "IMAGE").build(),
    )).build()
  )

  /**
   * Entry point for the fragment: the date's scalar fields plus the nullable event object, whose
   * sub-selection is __event.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "event",
      type = Event.type
    ).selections(
      EventDateFragmentSelections.__event
    ).build()
  )
}
