/*
 * Converts an event's JSON, as received in a GraphQL response, into the EventFragment model tree,
 * and writes such a tree back to JSON. The EventFragment adapter reads the root object. It hands
 * each nested object or list to a sibling adapter through obj(), nullable() and ListAdapter
 * wrappers, which open and close objects and arrays and turn JSON null into a Kotlin null. Each
 * fromJson loops on selectName, whose returned index is the key's position in that adapter's
 * RESPONSE_NAMES. Category and Medium read __typename first and then rewind to read the same
 * object again, so they must be reached through buffered obj(true) wrappers.
 */
package com.calvedex.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

/**
 * The adapter objects hold no state beyond their constant name lists, so one instance serves any
 * number of reads and writes. None of them calls beginObject or endObject itself: they read and
 * write only the keys inside an object whose braces the caller has opened, here through the obj()
 * wrapper.
 */
object EventFragmentImpl_ResponseAdapter {

  /**
   * Four nullable fields. A key that is absent or JSON null leaves its value null, so {"date":"x"}
   * yields date "x" with startTime, bookingLink and soldout all null.
   */
  object EventDate : Adapter<com.calvedex.fragment.EventFragment.EventDate> {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * must follow this order: 0 is date and 3 is soldout. Inserting or reordering a name without
     * renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "date",
      "startTime",
      "bookingLink",
      "soldout",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.EventDate {
      var date: String? = null
      var startTime: String? = null
      var bookingLink: String? = null
      var soldout: Boolean? = null
      // Loops until selectName reports no further listed name, which ends this object. Keys may
      // arrive in any order because each branch is chosen by index, and a repeated key overwrites
      // the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> startTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> bookingLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> soldout = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventFragment.EventDate(
        date = date,
        startTime = startTime,
        bookingLink = bookingLink,
        soldout = soldout
      )
    }

    /**
     * Writes the four keys in list order, whatever order they were read in. A null field is
     * written as JSON null rather than left out, so the output always carries all four keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment.EventDate) {
      writer.name("date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)

      writer.name("startTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startTime)

      writer.name("bookingLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bookingLink)

      writer.name("soldout")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.soldout)
    }
  }

  /**
   * Same five string keys as Address1, but it builds the separate EventFragment.Address type,
   * which Contact1 uses inside Location. The two adapters are not interchangeable even though
   * their JSON is identical.
   */
  object Address : Adapter<com.calvedex.fragment.EventFragment.Address> {
    val RESPONSE_NAMES: List<String> = listOf(
      "street",
      "streetNo",
      "zipcode",
      "city",
      "phone1",
    )

    /**
     * Every key is optional; each string stays null when its key is missing or holds JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.Address {
      var street: String? = null
      var streetNo: String? = null
      var zipcode: String? = null
      var city: String? = null
      var phone1: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> streetNo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> phone1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventFragment.Address(
        street = street,
        streetNo = streetNo,
        zipcode = zipcode,
        city = city,
        phone1 = phone1
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment.Address) {
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)

      writer.name("streetNo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetNo)

      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("phone1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone1)
    }
  }

  /**
   * Only __typename is listed here. All other category fields come from EventCategoryFragment,
   * which reads the same JSON object a second time.
   */
  object Category : Adapter<com.calvedex.fragment.EventFragment.Category> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Makes two passes over one object: the first collects __typename, then rewind() goes back to
     * the object's start so the fragment adapter can read its own fields. rewind() needs a
     * buffered reader, which is why EventFragment wraps this adapter with obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.Category {
      var __typename: String? = null
      // Assigned exactly once, after the rewind, so it needs no initial value.
      var eventCategoryFragment_tmp: EventCategoryFragment?
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename goes through the non-null StringAdapter, so a JSON null here fails inside
          // that adapter instead of leaving the variable null.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the object again from the start for the fragment fields.
      reader.rewind()
      // The fragment is read whatever the __typename is, unlike Medium, where the type-specific
      // part depends on a type check.
      eventCategoryFragment_tmp = EventCategoryFragmentImpl_ResponseAdapter.EventCategoryFragment.fromJson(reader, customScalarAdapters)
      // There is no explicit check on __typename, so a missing key makes the !! throw a
      // NullPointerException, not the IllegalStateException that Medium raises.
      return com.calvedex.fragment.EventFragment.Category(
        __typename = __typename!!,
        eventCategoryFragment = eventCategoryFragment_tmp
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its fields to the same JSON object,
     * so the output is one flat object rather than a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment.Category) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EventCategoryFragmentImpl_ResponseAdapter.EventCategoryFragment.toJson(writer, customScalarAdapters, value.eventCategoryFragment)
    }
  }

  /**
   * Holds the image-specific fields of a Medium whose __typename matched EventImage. Its fromJson
   * runs on the rewound reader, so it sees the same object that Medium already scanned for
   * __typename.
   */
  object OnEventImage : Adapter<com.calvedex.fragment.EventFragment.OnEventImage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "pooledMedium",
      "deeplink",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.OnEventImage {
      var pooledMedium: com.calvedex.fragment.EventFragment.PooledMedium? = null
      var deeplink: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pooledMedium is a nested object: obj(false) opens and closes it without buffering, and
          // nullable() turns a JSON null into a null field without calling PooledMedium.fromJson.
          0 -> pooledMedium = PooledMedium.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> deeplink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventFragment.OnEventImage(
        pooledMedium = pooledMedium,
        deeplink = deeplink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment.OnEventImage) {
      writer.name("pooledMedium")
      PooledMedium.obj(false).nullable().toJson(writer, customScalarAdapters, value.pooledMedium)

      writer.name("deeplink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deeplink)
    }
  }

  /**
   * Wraps only the coordinates object. A missing or null coordinates key gives a GeoInfo whose
   * coordinates is null, not a null GeoInfo.
   */
  object GeoInfo : Adapter<com.calvedex.fragment.EventFragment.GeoInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "coordinates",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.GeoInfo {
      var coordinates: com.calvedex.fragment.EventFragment.Coordinates? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> coordinates = Coordinates.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventFragment.GeoInfo(
        coordinates = coordinates
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment.GeoInfo) {
      writer.name("coordinates")
      Coordinates.obj(false).nullable().toJson(writer, customScalarAdapters, value.coordinates)
    }
  }

  /**
   * Reached from OnEventImage's pooledMedium key; both of its strings are optional and default to
   * null.
   */
  object PooledMedium : Adapter<com.calvedex.fragment.EventFragment.PooledMedium> {
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "copyright",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.PooledMedium {
      var title: String? = null
      var copyright: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventFragment.PooledMedium(
        title = title,
        copyright = copyright
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment.PooledMedium) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
    }
  }

  /**
   * All four values are independent and nullable. For example, {"fromPrice":10,"toPrice":25.5}
   * yields fromPrice 10.0 and toPrice 25.5, with absolutePrice and freeOfCharge null.
   */
  object Pricing : Adapter<com.calvedex.fragment.EventFragment.Pricing> {
    val RESPONSE_NAMES: List<String> = listOf(
      "fromPrice",
      "toPrice",
      "absolutePrice",
      "freeOfCharge",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.Pricing {
      var fromPrice: Double? = null
      var toPrice: Double? = null
      var absolutePrice: Double? = null
      var freeOfCharge: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fromPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> toPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> absolutePrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> freeOfCharge = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventFragment.Pricing(
        fromPrice = fromPrice,
        toPrice = toPrice,
        absolutePrice = absolutePrice,
        freeOfCharge = freeOfCharge
      )
    }

    /**
     * Null prices and a null freeOfCharge are written as JSON null, so all four keys always appear
     * in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment.Pricing) {
      writer.name("fromPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.fromPrice)

      writer.name("toPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.toPrice)

      writer.name("absolutePrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.absolutePrice)

      writer.name("freeOfCharge")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.freeOfCharge)
    }
  }

  /**
   * Shares its first four keys with Location, but its contact1 is built with Contact11 and
   * Address1, while Location's uses Contact1 and Address. The model types differ, so swapping
   * these adapters would not compile.
   */
  object Contributor : Adapter<com.calvedex.fragment.EventFragment.Contributor> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "subTitle",
      "contact1",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.Contributor {
      var id: Int? = null
      var title: String? = null
      var subTitle: String? = null
      var contact1: com.calvedex.fragment.EventFragment.Contact11? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read as a nullable Int; a JSON null and a missing key both give null.
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> contact1 = Contact11.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventFragment.Contributor(
        id = id,
        title = title,
        subTitle = subTitle,
        contact1 = contact1
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment.Contributor) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subTitle)

      writer.name("contact1")
      Contact11.obj(false).nullable().toJson(writer, customScalarAdapters, value.contact1)
    }
  }

  /**
   * A polymorphic media item. The image fields are read into onEventImage only when __typename
   * names EventImage; any other type keeps just its __typename.
   */
  object Medium : Adapter<com.calvedex.fragment.EventFragment.Medium> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.Medium {
      // The adapter context supplies the variables that the type condition below is evaluated
      // against.
      val typeContext = customScalarAdapters.adapterContext
      var __typename: String? = null
      var onEventImage_tmp: com.calvedex.fragment.EventFragment.OnEventImage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike Category, a missing __typename fails here with an IllegalStateException carrying
      // this message, before the type check runs.
      check(__typename != null) {
        "__typename was not found"
      }
      // True when the received __typename is EventImage. For example,
      // {"__typename":"EventImage","deeplink":"d"} yields an onEventImage whose deeplink is "d",
      // while any other __typename leaves onEventImage null.
      if (possibleTypes("EventImage").evaluate(
          typeContext.variables(),
          __typename!!,
          typeContext,
          null
        )
      ) {
        // Read the object again from the start for the type-specific fields.
        reader.rewind()
        // Relies on the buffered reader from obj(true) in EventFragment, because rewind() moves
        // back to the start of an object that has already been read through.
        onEventImage_tmp = OnEventImage.fromJson(reader, customScalarAdapters)
      }
      return com.calvedex.fragment.EventFragment.Medium(
        __typename = __typename!!,
        onEventImage = onEventImage_tmp
      )
    }

    /**
     * Writes __typename first and, for an image, the image fields into the same object. When
     * onEventImage is null, only __typename is written, which matches what fromJson produces for
     * non-image types.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment.Medium) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onEventImage != null) {
        OnEventImage.toJson(writer, customScalarAdapters, value.onEventImage)
      }
    }
  }

  /**
   * Latitude and longitude are independent nullable doubles; nothing here checks that both are
   * present or that they fall in any range.
   */
  object Coordinates : Adapter<com.calvedex.fragment.EventFragment.Coordinates> {
    val RESPONSE_NAMES: List<String> = listOf(
      "latitude",
      "longitude",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.Coordinates {
      var latitude: Double? = null
      var longitude: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventFragment.Coordinates(
        latitude = latitude,
        longitude = longitude
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment.Coordinates) {
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Has the same first four keys as Contributor, plus geoInfo. Its contact1 is built as Contact1
   * with an Address, the counterpart of Contributor's Contact11 and Address1.
   */
  object Location : Adapter<com.calvedex.fragment.EventFragment.Location> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "subTitle",
      "contact1",
      "geoInfo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.Location {
      var id: Int? = null
      var title: String? = null
      var subTitle: String? = null
      var contact1: com.calvedex.fragment.EventFragment.Contact1? = null
      var geoInfo: com.calvedex.fragment.EventFragment.GeoInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> contact1 = Contact1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> geoInfo = GeoInfo.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventFragment.Location(
        id = id,
        title = title,
        subTitle = subTitle,
        contact1 = contact1,
        geoInfo = geoInfo
      )
    }

    /**
     * Nested objects are written through the same obj(false).nullable() chains used for reading,
     * so each one opens its own braces, or writes null when the field is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment.Location) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subTitle)

      writer.name("contact1")
      Contact1.obj(false).nullable().toJson(writer, customScalarAdapters, value.contact1)

      writer.name("geoInfo")
      GeoInfo.obj(false).nullable().toJson(writer, customScalarAdapters, value.geoInfo)
    }
  }

  /**
   * Read from Contributor's contact1. Its address is parsed with Address1, which has the same keys
   * as Address but a different model type.
   */
  object Contact11 : Adapter<com.calvedex.fragment.EventFragment.Contact11> {
    val RESPONSE_NAMES: List<String> = listOf(
      "contactName",
      "address",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.Contact11 {
      var contactName: String? = null
      var address: com.calvedex.fragment.EventFragment.Address1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contactName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> address = Address1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventFragment.Contact11(
        contactName = contactName,
        address = address
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment.Contact11) {
      writer.name("contactName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactName)

      writer.name("address")
      Address1.obj(false).nullable().toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * Root adapter for an event: scalar fields are read inline, and each nested object or list is
   * delegated to the sibling adapters in this object.
   */
  object EventFragment : Adapter<com.calvedex.fragment.EventFragment> {
    /**
     * Twelve names indexed 0 to 11, and the when branches in fromJson rely on these positions.
     * Index 4 is categories and index 10 is media, so this list and the branches must change
     * together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "subTitle",
      "longDescription",
      "categories",
      "bookingLink",
      "bookingLinkText",
      "eventDates",
      "location",
      "contributor",
      "media",
      "pricing",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment {
      var id: Int? = null
      var title: String? = null
      var subTitle: String? = null
      var longDescription: String? = null
      var categories: List<com.calvedex.fragment.EventFragment.Category?>? = null
      var bookingLink: String? = null
      var bookingLinkText: String? = null
      var eventDates: List<com.calvedex.fragment.EventFragment.EventDate?>? = null
      var location: com.calvedex.fragment.EventFragment.Location? = null
      var contributor: com.calvedex.fragment.EventFragment.Contributor? = null
      var media: List<com.calvedex.fragment.EventFragment.Medium?>? = null
      var pricing: com.calvedex.fragment.EventFragment.Pricing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null, so "categories":[null,{...}] gives a
          // two-item list whose first entry is null. obj(true) buffers each element because
          // Category.fromJson rewinds the reader.
          4 -> categories = ListAdapter(Category.obj(true).nullable()).nullable().fromJson(reader, customScalarAdapters)
          5 -> bookingLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> bookingLinkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Event dates use obj(false), since EventDate reads each object in a single pass and
          // never rewinds.
          7 -> eventDates = ListAdapter(EventDate.obj(false).nullable()).nullable().fromJson(reader, customScalarAdapters)
          8 -> location = Location.obj(false).nullable().fromJson(reader, customScalarAdapters)
          9 -> contributor = Contributor.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // As with categories, media elements are buffered with obj(true), because
          // Medium.fromJson reads __typename and then rewinds to read the image fields.
          10 -> media = ListAdapter(Medium.obj(true).nullable()).nullable().fromJson(reader, customScalarAdapters)
          11 -> pricing = Pricing.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field of the result may be null: an empty object {} still builds an EventFragment,
      // with all twelve fields null.
      return com.calvedex.fragment.EventFragment(
        id = id,
        title = title,
        subTitle = subTitle,
        longDescription = longDescription,
        categories = categories,
        bookingLink = bookingLink,
        bookingLinkText = bookingLinkText,
        eventDates = eventDates,
        location = location,
        contributor = contributor,
        media = media,
        pricing = pricing
      )
    }

    /**
     * Writes all twelve keys in RESPONSE_NAMES order, with JSON null for null fields and for null
     * list entries, using the same adapter chains as fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subTitle)

      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)

      writer.name("categories")
      ListAdapter(Category.obj(true).nullable()).nullable().toJson(writer, customScalarAdapters, value.categories)

      writer.name("bookingLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bookingLink)

      writer.name("bookingLinkText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bookingLinkText)

      writer.name("eventDates")
      ListAdapter(EventDate.obj(false).nullable()).nullable().toJson(writer, customScalarAdapters, value.eventDates)

      writer.name("location")
      Location.obj(false).nullable().toJson(writer, customScalarAdapters, value.location)

      writer.name("contributor")
      Contributor.obj(false).nullable().toJson(writer, customScalarAdapters, value.contributor)

      writer.name("media")
      // Each medium is written as one flat object holding __typename and, for images, the image
      // fields as well.
      ListAdapter(Medium.obj(true).nullable()).nullable().toJson(writer, customScalarAdapters, value.media)

      writer.name("pricing")
      Pricing.obj(false).nullable().toJson(writer, customScalarAdapters, value.pricing)
    }
  }

  /**
   * Mirror of Address, with the same five keys and field order. It builds EventFragment.Address1
   * for the path from Contributor through Contact11.
   */
  object Address1 : Adapter<com.calvedex.fragment.EventFragment.Address1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "street",
      "streetNo",
      "zipcode",
      "city",
      "phone1",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.Address1 {
      var street: String? = null
      var streetNo: String? = null
      var zipcode: String? = null
      var city: String? = null
      var phone1: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> streetNo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> phone1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventFragment.Address1(
        street = street,
        streetNo = streetNo,
        zipcode = zipcode,
        city = city,
        phone1 = phone1
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment.Address1) {
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)

      writer.name("streetNo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetNo)

      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("phone1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone1)
    }
  }

  /**
   * Read from Location's contact1. Its address goes through Address, not Address1, to match the
   * EventFragment.Contact1 model.
   */
  object Contact1 : Adapter<com.calvedex.fragment.EventFragment.Contact1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "contactName",
      "address",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.Contact1 {
      var contactName: String? = null
      var address: com.calvedex.fragment.EventFragment.Address? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contactName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> address = Address.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventFragment.Contact1(
        contactName = contactName,
        address = address
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment.Contact1) {
      writer.name("contactName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactName)

      writer.name("address")
      Address.obj(false).nullable().toJson(writer, customScalarAdapters, value.address)
    }
  }
}
