/*
 * Describes, as an Apollo compiled selection tree, every field an event fragment reads: text and
 * booking fields, categories, dates, a location and a contributor with contact addresses, image
 * media and pricing. Each private list gives the sub-selection of one object field and is nested
 * into its parent with selections(), ending in the public __root. Categories delegate to the
 * category fragment's list through an inline fragment on Category, and media go through one on
 * EventImage.
 */
package com.calvedex.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.calvedex.type.AddressComponent
import com.calvedex.type.AddressPoi
import com.calvedex.type.Category
import com.calvedex.type.ContactData
import com.calvedex.type.Coordinates
import com.calvedex.type.EventDate
import com.calvedex.type.EventMedia
import com.calvedex.type.GeoInfo
import com.calvedex.type.GraphQLBoolean
import com.calvedex.type.GraphQLFloat
import com.calvedex.type.GraphQLInt
import com.calvedex.type.GraphQLString
import com.calvedex.type.PooledEventMedium
import com.calvedex.type.Pricing

/**
 * Each list must stay declared above the lists that reference it, because object properties
 * initialize top to bottom and a forward reference would read null during initialization.
 */
object EventFragmentSelections {
  /**
   * Matches the object's non-null __typename against Category before the shared id and i18nName
   * selection applies.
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
   * Per-date fields nested under eventDates: date and start time as strings, a booking link and a
   * nullable soldout flag.
   */
  private val __eventDates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bookingLink",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "soldout",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Street, number, zipcode, city and first phone of the location's contact; reached only through
   * __contact1.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "streetNo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zipcode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone1",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The location's contact: a name plus the address selected by __address.
   */
  private val __contact1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contactName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = AddressComponent.type
    ).selections(
      EventFragmentSelections.__address
    ).build()
  )

  /**
   * Two nullable floats, reached through location.geoInfo.coordinates.
   */
  private val __coordinates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type
    ).build()
  )

  private val __geoInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "coordinates",
      type = Coordinates.type
    ).selections(
      EventFragmentSelections.__coordinates
    ).build()
  )

  /**
   * The location is an AddressPoi carrying an id, a title and subtitle, its contact and geoInfo
   * coordinates.
   */
  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contact1",
      type = ContactData.type
    ).selections(
      EventFragmentSelections.__contact1
    ).build(),
    CompiledField.Builder(
      name = "geoInfo",
      type = GeoInfo.type
    ).selections(
      EventFragmentSelections.__geoInfo
    ).build()
  )

  /**
   * Same five address fields as __address, held in a separate list so that the contributor path
   * (__contributor, then __contact11, then __address1) has its own sub-selection.
   */
  private val __address1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "streetNo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zipcode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone1",
      type = GraphQLString.type
    ).build()
  )

  private val __contact11: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contactName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = AddressComponent.type
    ).selections(
      EventFragmentSelections.__address1
    ).build()
  )

  /**
   * The contributor is also an AddressPoi and selects the same fields as the location except
   * geoInfo, so no coordinates are read for it.
   */
  private val __contributor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contact1",
      type = ContactData.type
    ).selections(
      EventFragmentSelections.__contact11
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

  /**
   * Applies only to media entries whose type is EventImage: the pooled medium and a deeplink.
   */
  private val __onEventImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pooledMedium",
      type = PooledEventMedium.type
    ).selections(
      EventFragmentSelections.__pooledMedium
    ).build(),
    CompiledField.Builder(
      name = "deeplink",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each media item's __typename is requested non-null so the EventImage inline fragment can be
   * matched; items of any other type yield only __typename.
   */
  private val __media: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EventImage",
      possibleTypes = listOf("EventImage"),
    ).selections(
      EventFragmentSelections.__onEventImage
    ).build()
  )

  /**
   * All four price fields may be null: a from/to range, an absolute price and a freeOfCharge flag.
   */
  private val __pricing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fromPrice",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "toPrice",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "absolutePrice",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "freeOfCharge",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Entry point for the fragment. categories, eventDates and media are nullable lists of non-null
   * items. media carries the fixed argument mediaType = IMAGE, which Apollo folds into that
   * field's cache key, so entries requested with a different argument are stored apart.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "longDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "categories",
      type = Category.type.notNull().list()
    ).selections(
      EventFragmentSelections.__categories
    ).build(),
    CompiledField.Builder(
      name = "bookingLink",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bookingLinkText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "eventDates",
      type = EventDate.type.notNull().list()
    ).selections(
      EventFragmentSelections.__eventDates
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = AddressPoi.type
    ).selections(
      EventFragmentSelections.__location
    ).build(),
    CompiledField.Builder(
      name = "contributor",
      type = AddressPoi.type
    ).selections(
      EventFragmentSelections.__contributor
    ).build(),
    CompiledField.Builder(
      name = "media",
      type = EventMedia.type.notNull().list()
    ).selections(
      EventFragmentSelections.__media
    ).arguments(listOf(
      CompiledArgument.Builder("mediaType", "IMAGE").build(),
    )).build(),
    CompiledField.Builder(
      name = "pricing",
      type = Pricing.type
    ).selections(
      EventFragmentSelections.__pricing
    ).build()
  )
}
