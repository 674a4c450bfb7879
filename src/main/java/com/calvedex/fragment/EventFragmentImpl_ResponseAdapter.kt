package com.calvedex.fragment

import B1.Adapters
import B1.CustomScalarAdapters
import B1.ListAdapter
import B1.ResponseAdapter
import B1.TypeConditions

import E1.JsonReader
import E1.JsonWriter

object EventFragmentImpl_ResponseAdapter {

  object EventDate : ResponseAdapter<com.calvedex.fragment.EventFragment.EventDate> {
    /**
     * The order of this list fixes the branch numbers in fromJson. Reordering or inserting a name
     * without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "date",
      "startTime",
      "bookingLink",
      "soldout",
    )

    /**
     * Every field is nullable, so an object missing some or all keys still parses, with those
     * properties left null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.EventDate {
      var date: String? = null
      var startTime: String? = null
      var bookingLink: String? = null
      var soldout: Boolean? = null
      while (true) {
        // selectName returns the index of the matched name in RESPONSE_NAMES. Each branch number
        // must therefore equal that name's position in the list. Any other result ends the loop,
        // and fields never seen keep their null defaults.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> date = Adapters.String.fromJson(reader, customScalarAdapters)
          1 -> startTime = Adapters.String.fromJson(reader, customScalarAdapters)
          2 -> bookingLink = Adapters.String.fromJson(reader, customScalarAdapters)
          3 -> soldout = Adapters.Boolean.fromJson(reader, customScalarAdapters)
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
     * Fields are always written, including null ones, so the output object always carries all four
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment.EventDate) {
      writer.name("date")
      Adapters.String.toJson(writer, customScalarAdapters, value.date)

      writer.name("startTime")
      Adapters.String.toJson(writer, customScalarAdapters, value.startTime)

      writer.name("bookingLink")
      Adapters.String.toJson(writer, customScalarAdapters, value.bookingLink)

      writer.name("soldout")
      Adapters.Boolean.toJson(writer, customScalarAdapters, value.soldout)
    }
  }

  /**
   * Address and Address1 have the same five fields. They are separate because Location's contact
   * (Contact1) uses Address and Contributor's contact (Contact11) uses Address1.
   */
  object Address : ResponseAdapter<com.calvedex.fragment.EventFragment.Address> {
    val RESPONSE_NAMES: List<String> = listOf(
      "street",
      "streetNo",
      "zipcode",
      "city",
      "phone1",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.Address {
      var street: String? = null
      var streetNo: String? = null
      var zipcode: String? = null
      var city: String? = null
      var phone1: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> street = Adapters.String.fromJson(reader, customScalarAdapters)
          1 -> streetNo = Adapters.String.fromJson(reader, customScalarAdapters)
          2 -> zipcode = Adapters.String.fromJson(reader, customScalarAdapters)
          3 -> city = Adapters.String.fromJson(reader, customScalarAdapters)
          4 -> phone1 = Adapters.String.fromJson(reader, customScalarAdapters)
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
      Adapters.String.toJson(writer, customScalarAdapters, value.street)

      writer.name("streetNo")
      Adapters.String.toJson(writer, customScalarAdapters, value.streetNo)

      writer.name("zipcode")
      Adapters.String.toJson(writer, customScalarAdapters, value.zipcode)

      writer.name("city")
      Adapters.String.toJson(writer, customScalarAdapters, value.city)

      writer.name("phone1")
      Adapters.String.toJson(writer, customScalarAdapters, value.phone1)
    }
  }

  /**
   * A category holds only "__typename" here. Its remaining fields are parsed by
   * EventCategoryFragmentImpl_ResponseAdapter from the same JSON object.
   */
  object Category : ResponseAdapter<com.calvedex.fragment.EventFragment.Category> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.Category {
      var __typename: String? = null
      // This is always assigned after the rewind, so it is never read before initialisation.
      var eventCategoryFragment_tmp: EventCategoryFragment?
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The NonNullString adapter is used because a JSON null here would leave __typename
          // unset. The `!!` below would then throw a NullPointerException.
          0 -> __typename = Adapters.NonNullString.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the object again from the start for the fragment fields.
      reader.rewind()
      // The rewind is needed because the loop above has already consumed this object's fields.
      // Without it, the fragment adapter would start at the end of the object and find none of its
      // fields.
      eventCategoryFragment_tmp = EventCategoryFragmentImpl_ResponseAdapter.EventCategoryFragment.fromJson(reader, customScalarAdapters)
      return com.calvedex.fragment.EventFragment.Category(
        __typename = __typename!!,
        eventCategoryFragment = eventCategoryFragment_tmp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment.Category) {
      writer.name("__typename")
      Adapters.NonNullString.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written straight into the current object, next to "__typename",
      // not under a nested name. This mirrors how fromJson reads them back from the same object
      // after rewinding.
      EventCategoryFragmentImpl_ResponseAdapter.EventCategoryFragment.toJson(writer, customScalarAdapters, value.eventCategoryFragment)
    }
  }

  /**
   * This holds the fields that exist only when a medium's type is "EventImage". It is invoked from
   * Medium after the type has been checked.
   */
  object OnEventImage : ResponseAdapter<com.calvedex.fragment.EventFragment.OnEventImage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "pooledMedium",
      "deeplink",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.OnEventImage {
      var pooledMedium: com.calvedex.fragment.EventFragment.PooledMedium? = null
      var deeplink: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null yields a null pooledMedium. A present object is parsed by PooledMedium
          // without rewinding, hence the `false` flag.
          0 -> pooledMedium = Adapters.Nullable(Adapters.NonNull(PooledMedium, false)).fromJson(reader, customScalarAdapters)
          1 -> deeplink = Adapters.String.fromJson(reader, customScalarAdapters)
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
      Adapters.Nullable(Adapters.NonNull(PooledMedium, false)).toJson(writer, customScalarAdapters, value.pooledMedium)

      writer.name("deeplink")
      Adapters.String.toJson(writer, customScalarAdapters, value.deeplink)
    }
  }

  /**
   * GeoInfo wraps an optional coordinates object. A null or missing "coordinates" gives null
   * coordinates, not zeroes.
   */
  object GeoInfo : ResponseAdapter<com.calvedex.fragment.EventFragment.GeoInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "coordinates",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.GeoInfo {
      var coordinates: com.calvedex.fragment.EventFragment.Coordinates? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> coordinates = Adapters.Nullable(Adapters.NonNull(Coordinates, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventFragment.GeoInfo(
        coordinates = coordinates
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment.GeoInfo) {
      writer.name("coordinates")
      Adapters.Nullable(Adapters.NonNull(Coordinates, false)).toJson(writer, customScalarAdapters, value.coordinates)
    }
  }

  object PooledMedium : ResponseAdapter<com.calvedex.fragment.EventFragment.PooledMedium> {
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "copyright",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.PooledMedium {
      var title: String? = null
      var copyright: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = Adapters.String.fromJson(reader, customScalarAdapters)
          1 -> copyright = Adapters.String.fromJson(reader, customScalarAdapters)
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
      Adapters.String.toJson(writer, customScalarAdapters, value.title)

      writer.name("copyright")
      Adapters.String.toJson(writer, customScalarAdapters, value.copyright)
    }
  }

  /**
   * All prices are read as Double and may each be null. The adapter does not check that fromPrice
   * ≤ toPrice or relate absolutePrice to freeOfCharge; the values are passed through as received.
   */
  object Pricing : ResponseAdapter<com.calvedex.fragment.EventFragment.Pricing> {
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
          0 -> fromPrice = Adapters.Double.fromJson(reader, customScalarAdapters)
          1 -> toPrice = Adapters.Double.fromJson(reader, customScalarAdapters)
          2 -> absolutePrice = Adapters.Double.fromJson(reader, customScalarAdapters)
          3 -> freeOfCharge = Adapters.Boolean.fromJson(reader, customScalarAdapters)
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment.Pricing) {
      writer.name("fromPrice")
      Adapters.Double.toJson(writer, customScalarAdapters, value.fromPrice)

      writer.name("toPrice")
      Adapters.Double.toJson(writer, customScalarAdapters, value.toPrice)

      writer.name("absolutePrice")
      Adapters.Double.toJson(writer, customScalarAdapters, value.absolutePrice)

      writer.name("freeOfCharge")
      Adapters.Boolean.toJson(writer, customScalarAdapters, value.freeOfCharge)
    }
  }

  /**
   * Contributor and Location share id, title, subTitle and contact1. Their contact types differ
   * (Contact11 versus Contact1), so the adapters are not interchangeable.
   */
  object Contributor : ResponseAdapter<com.calvedex.fragment.EventFragment.Contributor> {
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
          // The id is read as a JSON integer. A value outside Int range or a non-integer number
          // makes the Int adapter fail, not round.
          0 -> id = Adapters.Int.fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.String.fromJson(reader, customScalarAdapters)
          2 -> subTitle = Adapters.String.fromJson(reader, customScalarAdapters)
          3 -> contact1 = Adapters.Nullable(Adapters.NonNull(Contact11, false)).fromJson(reader, customScalarAdapters)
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
      Adapters.Int.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      Adapters.String.toJson(writer, customScalarAdapters, value.title)

      writer.name("subTitle")
      Adapters.String.toJson(writer, customScalarAdapters, value.subTitle)

      writer.name("contact1")
      Adapters.Nullable(Adapters.NonNull(Contact11, false)).toJson(writer, customScalarAdapters, value.contact1)
    }
  }

  /**
   * The output always carries "__typename", so fromJson can decide which type-specific fields to
   * expect.
   */
  object Medium : ResponseAdapter<com.calvedex.fragment.EventFragment.Medium> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.Medium {
      // The type context supplies the variables and type information that TypeConditions.matches
      // needs to decide whether the concrete type qualifies.
      val typeContext = customScalarAdapters.typeContext
      var __typename: String? = null
      var onEventImage_tmp: com.calvedex.fragment.EventFragment.OnEventImage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.NonNullString.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This fails with an IllegalStateException when "__typename" is absent. Without it, the
      // type-condition test below cannot run, because it needs the concrete type name.
      check(__typename != null) {
        "__typename was not found"
      }
      // Only objects whose type satisfies the "EventImage" condition are read a second time. For
      // every other type, onEventImage stays null and the image fields are never parsed.
      if (TypeConditions.matches(
          TypeConditions.typeSet("EventImage"),
          typeContext.variables(),
          __typename!!,
          typeContext
        )
      ) {
        // Read the object again from the start for the type-specific fields.
        reader.rewind()
        // The rewind above must come first. The image fields sit in the same object as
        // "__typename" and have already been passed over by the loop.
        onEventImage_tmp = OnEventImage.fromJson(reader, customScalarAdapters)
      }
      return com.calvedex.fragment.EventFragment.Medium(
        __typename = __typename!!,
        onEventImage = onEventImage_tmp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment.Medium) {
      writer.name("__typename")
      Adapters.NonNullString.toJson(writer, customScalarAdapters, value.__typename)

      // For non-image media, only "__typename" is written. The image fields are merged into the
      // same object when present, matching how fromJson reads them.
      if (value.onEventImage != null) {
        OnEventImage.toJson(writer, customScalarAdapters, value.onEventImage)
      }
    }
  }

  /**
   * Latitude and longitude are read as plain Doubles with no range check. A missing key leaves the
   * value null, not 0.0.
   */
  object Coordinates : ResponseAdapter<com.calvedex.fragment.EventFragment.Coordinates> {
    val RESPONSE_NAMES: List<String> = listOf(
      "latitude",
      "longitude",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.Coordinates {
      var latitude: Double? = null
      var longitude: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> latitude = Adapters.Double.fromJson(reader, customScalarAdapters)
          1 -> longitude = Adapters.Double.fromJson(reader, customScalarAdapters)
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
      Adapters.Double.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      Adapters.Double.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Location adds geoInfo to the fields it shares with Contributor. Its position (index 4) must
   * stay in step with the branch below.
   */
  object Location : ResponseAdapter<com.calvedex.fragment.EventFragment.Location> {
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
          0 -> id = Adapters.Int.fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.String.fromJson(reader, customScalarAdapters)
          2 -> subTitle = Adapters.String.fromJson(reader, customScalarAdapters)
          3 -> contact1 = Adapters.Nullable(Adapters.NonNull(Contact1, false)).fromJson(reader, customScalarAdapters)
          4 -> geoInfo = Adapters.Nullable(Adapters.NonNull(GeoInfo, false)).fromJson(reader, customScalarAdapters)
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment.Location) {
      writer.name("id")
      Adapters.Int.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      Adapters.String.toJson(writer, customScalarAdapters, value.title)

      writer.name("subTitle")
      Adapters.String.toJson(writer, customScalarAdapters, value.subTitle)

      writer.name("contact1")
      Adapters.Nullable(Adapters.NonNull(Contact1, false)).toJson(writer, customScalarAdapters, value.contact1)

      writer.name("geoInfo")
      Adapters.Nullable(Adapters.NonNull(GeoInfo, false)).toJson(writer, customScalarAdapters, value.geoInfo)
    }
  }

  /**
   * Contact11 nests Address1. Contact1 nests Address, although both carry the same keys.
   */
  object Contact11 : ResponseAdapter<com.calvedex.fragment.EventFragment.Contact11> {
    val RESPONSE_NAMES: List<String> = listOf(
      "contactName",
      "address",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.Contact11 {
      var contactName: String? = null
      var address: com.calvedex.fragment.EventFragment.Address1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contactName = Adapters.String.fromJson(reader, customScalarAdapters)
          1 -> address = Adapters.Nullable(Adapters.NonNull(Address1, false)).fromJson(reader, customScalarAdapters)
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
      Adapters.String.toJson(writer, customScalarAdapters, value.contactName)

      writer.name("address")
      Adapters.Nullable(Adapters.NonNull(Address1, false)).toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * This is the top-level event adapter. Lists and nested objects are wrapped in Nullable, so an
   * explicit JSON null for any of them yields null, not an empty value.
   */
  object EventFragment : ResponseAdapter<com.calvedex.fragment.EventFragment> {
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
      var categories: List<com.calvedex.fragment.EventFragment.Category>? = null
      var bookingLink: String? = null
      var bookingLinkText: String? = null
      var eventDates: List<com.calvedex.fragment.EventFragment.EventDate>? = null
      var location: com.calvedex.fragment.EventFragment.Location? = null
      var contributor: com.calvedex.fragment.EventFragment.Contributor? = null
      var media: List<com.calvedex.fragment.EventFragment.Medium>? = null
      var pricing: com.calvedex.fragment.EventFragment.Pricing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.Int.fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.String.fromJson(reader, customScalarAdapters)
          2 -> subTitle = Adapters.String.fromJson(reader, customScalarAdapters)
          3 -> longDescription = Adapters.String.fromJson(reader, customScalarAdapters)
          // The `true` flag is passed only for Category and Medium, the two adapters whose
          // fromJson calls reader.rewind(). Every other nested adapter passes `false` and reads
          // its object in one pass. If a rewind is added to any other adapter, its call sites need
          // the same change.
          4 -> categories = Adapters.Nullable(ListAdapter(Adapters.NonNull(Category, true))).fromJson(reader, customScalarAdapters)
          5 -> bookingLink = Adapters.String.fromJson(reader, customScalarAdapters)
          6 -> bookingLinkText = Adapters.String.fromJson(reader, customScalarAdapters)
          // Event dates are plain objects read in one pass. The `false` flag means no buffering
          // for rewind is requested.
          7 -> eventDates = Adapters.Nullable(ListAdapter(Adapters.NonNull(EventDate, false))).fromJson(reader, customScalarAdapters)
          8 -> location = Adapters.Nullable(Adapters.NonNull(Location, false)).fromJson(reader, customScalarAdapters)
          9 -> contributor = Adapters.Nullable(Adapters.NonNull(Contributor, false)).fromJson(reader, customScalarAdapters)
          // Each element is matched on "__typename". Elements that are not "EventImage" still
          // appear in the list, with onEventImage set to null. An explicit JSON null for the whole
          // field yields null; an empty array yields an empty list.
          10 -> media = Adapters.Nullable(ListAdapter(Adapters.NonNull(Medium, true))).fromJson(reader, customScalarAdapters)
          11 -> pricing = Adapters.Nullable(Adapters.NonNull(Pricing, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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
     * Keys are written in the same order as RESPONSE_NAMES. Each nested value goes through the
     * same adapter chain used for reading, so a written object can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.calvedex.fragment.EventFragment) {
      writer.name("id")
      Adapters.Int.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      Adapters.String.toJson(writer, customScalarAdapters, value.title)

      writer.name("subTitle")
      Adapters.String.toJson(writer, customScalarAdapters, value.subTitle)

      writer.name("longDescription")
      Adapters.String.toJson(writer, customScalarAdapters, value.longDescription)

      writer.name("categories")
      // Category elements are written through the same adapter chain used for reading, so the
      // fragment fields of each category end up inline in that element's object.
      Adapters.Nullable(ListAdapter(Adapters.NonNull(Category, true))).toJson(writer, customScalarAdapters, value.categories)

      writer.name("bookingLink")
      Adapters.String.toJson(writer, customScalarAdapters, value.bookingLink)

      writer.name("bookingLinkText")
      Adapters.String.toJson(writer, customScalarAdapters, value.bookingLinkText)

      writer.name("eventDates")
      Adapters.Nullable(ListAdapter(Adapters.NonNull(EventDate, false))).toJson(writer, customScalarAdapters, value.eventDates)

      writer.name("location")
      Adapters.Nullable(Adapters.NonNull(Location, false)).toJson(writer, customScalarAdapters, value.location)

      writer.name("contributor")
      Adapters.Nullable(Adapters.NonNull(Contributor, false)).toJson(writer, customScalarAdapters, value.contributor)

      writer.name("media")
      // Each medium is written as "__typename" plus, for images only, the image fields in the same
      // object.
      Adapters.Nullable(ListAdapter(Adapters.NonNull(Medium, true))).toJson(writer, customScalarAdapters, value.media)

      writer.name("pricing")
      Adapters.Nullable(Adapters.NonNull(Pricing, false)).toJson(writer, customScalarAdapters, value.pricing)
    }
  }

  /**
   * Address1 has the same keys as Address, but is parsed into the Address1 type used under
   * Contact11.
   */
  object Address1 : ResponseAdapter<com.calvedex.fragment.EventFragment.Address1> {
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
          0 -> street = Adapters.String.fromJson(reader, customScalarAdapters)
          1 -> streetNo = Adapters.String.fromJson(reader, customScalarAdapters)
          2 -> zipcode = Adapters.String.fromJson(reader, customScalarAdapters)
          3 -> city = Adapters.String.fromJson(reader, customScalarAdapters)
          4 -> phone1 = Adapters.String.fromJson(reader, customScalarAdapters)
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
      Adapters.String.toJson(writer, customScalarAdapters, value.street)

      writer.name("streetNo")
      Adapters.String.toJson(writer, customScalarAdapters, value.streetNo)

      writer.name("zipcode")
      Adapters.String.toJson(writer, customScalarAdapters, value.zipcode)

      writer.name("city")
      Adapters.String.toJson(writer, customScalarAdapters, value.city)

      writer.name("phone1")
      Adapters.String.toJson(writer, customScalarAdapters, value.phone1)
    }
  }

  /**
   * Contact1 is the contact of a Location and nests Address. Contact11 is the one used by
   * Contributor.
   */
  object Contact1 : ResponseAdapter<com.calvedex.fragment.EventFragment.Contact1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "contactName",
      "address",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.calvedex.fragment.EventFragment.Contact1 {
      var contactName: String? = null
      var address: com.calvedex.fragment.EventFragment.Address? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contactName = Adapters.String.fromJson(reader, customScalarAdapters)
          1 -> address = Adapters.Nullable(Adapters.NonNull(Address, false)).fromJson(reader, customScalarAdapters)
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
      Adapters.String.toJson(writer, customScalarAdapters, value.contactName)

      writer.name("address")
      Adapters.Nullable(Adapters.NonNull(Address, false)).toJson(writer, customScalarAdapters, value.address)
    }
  }
}
