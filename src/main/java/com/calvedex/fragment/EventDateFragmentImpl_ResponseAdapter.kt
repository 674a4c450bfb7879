/*
 * Converts the event-date fragment and its nested event, category, geo, location, media and image
 * objects between JSON and model instances, with one adapter object per JSON object level. Each
 * fromJson reads names inside an object that is already open, stores values by their index in
 * RESPONSE_NAMES and builds the model when the names run out, so absent fields stay null. Each
 * toJson writes its RESPONSE_NAMES keys, nulls included, into an object the caller opened, and
 * obj() opens and closes nested ones. Category and Medium read __typename first, then rewind and
 * parse the same object again.
 */
package com.calvedex.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object EventDateFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter, whose caller must already have called beginObject before fromJson or
   * toJson, since neither opens or closes the object itself.
   */
  public object EventDateFragment : Adapter<com.calvedex.fragment.EventDateFragment> {
    /**
     * The position of each name here is the index the when branches below match on, so reordering
     * or inserting a name means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "date", "startTime", "duration",
        "event")

    /**
     * Example: for {"duration": 90, "id": 7} selectName yields 3, then 0, then leaves the list,
     * giving duration = 90, id = 7 and null date, startTime and event.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvedex.fragment.EventDateFragment {
      var id: Int? = null
      var date: String? = null
      var startTime: String? = null
      var duration: Int? = null
      var event: com.calvedex.fragment.EventDateFragment.Event? = null
      // Fields may arrive in any order, and the loop stops on the first selectName result outside
      // 0 to 4.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> startTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) opens and closes the nested event object without buffering it, which is
          // enough because Event never rewinds.
          4 -> event = Event.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventDateFragment(
        id = id,
        date = date,
        startTime = startTime,
        duration = duration,
        event = event
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvedex.fragment.EventDateFragment,
    ) {
      // Every key is written even when its value is null, so the output always carries all five
      // names.
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("startTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("event")
      Event.obj(false).nullable().toJson(writer, customScalarAdapters, value.event)
    }
  }

  /**
   * Reads and writes the event body nested under "event", with lists of categories and media plus
   * single geo and location objects.
   */
  public object Event : Adapter<com.calvedex.fragment.EventDateFragment.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "categories", "geoInfo",
        "location", "media")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvedex.fragment.EventDateFragment.Event {
      var id: Int? = null
      var title: String? = null
      var categories: List<com.calvedex.fragment.EventDateFragment.Category>? = null
      var geoInfo: com.calvedex.fragment.EventDateFragment.GeoInfo? = null
      var location: com.calvedex.fragment.EventDateFragment.Location? = null
      var media: List<com.calvedex.fragment.EventDateFragment.Medium?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Elements may not be null here, and obj(true) buffers each element's object because
          // Category calls reader.rewind() on it.
          2 -> categories =
              ListAdapter(Category.obj(true)).nullable().fromJson(reader, customScalarAdapters)
          3 -> geoInfo = GeoInfo.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> location = Location.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null, and each element is buffered so Medium can
          // rewind over it.
          5 -> media =
              ListAdapter(Medium.obj(true).nullable()).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventDateFragment.Event(
        id = id,
        title = title,
        categories = categories,
        geoInfo = geoInfo,
        location = location,
        media = media
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvedex.fragment.EventDateFragment.Event,
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("categories")
      ListAdapter(Category.obj(true)).nullable().toJson(writer, customScalarAdapters, value.categories)
      writer.name("geoInfo")
      GeoInfo.obj(false).nullable().toJson(writer, customScalarAdapters, value.geoInfo)
      writer.name("location")
      Location.obj(false).nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("media")
      ListAdapter(Medium.obj(true).nullable()).nullable().toJson(writer, customScalarAdapters, value.media)
    }
  }

  /**
   * Carries only __typename itself and hands every other field of the category object to the
   * event-category fragment adapter.
   */
  public object Category : Adapter<com.calvedex.fragment.EventDateFragment.Category> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvedex.fragment.EventDateFragment.Category {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object so the fragment adapter sees all of
      // its fields, including any selectName passed over while looking for __typename.
      reader.rewind()
      val eventCategoryFragment = EventCategoryFragmentImpl_ResponseAdapter.EventCategoryFragment.fromJson(reader, customScalarAdapters)
      // The __typename!! throws a NullPointerException when the category object had no __typename
      // key.
      return com.calvedex.fragment.EventDateFragment.Category(
        __typename = __typename!!,
        eventCategoryFragment = eventCategoryFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvedex.fragment.EventDateFragment.Category,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename rather than
      // under a key of their own.
      EventCategoryFragmentImpl_ResponseAdapter.EventCategoryFragment.toJson(writer, customScalarAdapters, value.eventCategoryFragment)
    }
  }

  /**
   * Both distance fields use NullableAnyAdapter, so whatever JSON value arrives, or null, is kept
   * untyped as Any? and written back the same way.
   */
  public object GeoInfo : Adapter<com.calvedex.fragment.EventDateFragment.GeoInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("distanceFromPointBucket", "distanceFromPoint")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvedex.fragment.EventDateFragment.GeoInfo {
      var distanceFromPointBucket: Any? = null
      var distanceFromPoint: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> distanceFromPointBucket = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> distanceFromPoint = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventDateFragment.GeoInfo(
        distanceFromPointBucket = distanceFromPointBucket,
        distanceFromPoint = distanceFromPoint
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvedex.fragment.EventDateFragment.GeoInfo,
    ) {
      writer.name("distanceFromPointBucket")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.distanceFromPointBucket)
      writer.name("distanceFromPoint")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.distanceFromPoint)
    }
  }

  /**
   * Holds only the location's nullable title.
   */
  public object Location : Adapter<com.calvedex.fragment.EventDateFragment.Location> {
    public val RESPONSE_NAMES: List<String> = listOf("title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvedex.fragment.EventDateFragment.Location {
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventDateFragment.Location(
        title = title
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvedex.fragment.EventDateFragment.Location,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Decodes one media entry whose extra fields depend on its __typename, filling onEventImage only
   * for the EventImage type.
   */
  public object Medium : Adapter<com.calvedex.fragment.EventDateFragment.Medium> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvedex.fragment.EventDateFragment.Medium {
      // The adapter context provides the variables and is passed to evaluate for the
      // type-condition check below.
      val responseCache = customScalarAdapters.adapterContext

      var __typename: String? = null
      var onEventImage: com.calvedex.fragment.EventDateFragment.OnEventImage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike Category, a missing __typename here fails with an IllegalStateException carrying
      // this message.
      check(__typename != null) {
        "__typename was not found"
      }

      when {
        // Example: __typename "EventImage" matches the single possible type, so the image fields
        // are parsed; any other typename leaves onEventImage null.
        possibleTypes("EventImage").evaluate(responseCache.variables(),
            __typename, responseCache, null) -> {
          // Rewinding lets OnEventImage read pooledMedium and deeplink from the same buffered
          // object that __typename came from.
          reader.rewind()
          onEventImage = OnEventImage.fromJson(reader, customScalarAdapters)
        }
      }
      return com.calvedex.fragment.EventDateFragment.Medium(
        __typename = __typename!!,
        onEventImage = onEventImage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvedex.fragment.EventDateFragment.Medium,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The image fields are written only when present and land in the same object as __typename,
      // so a non-image medium serializes to its __typename alone.
      value.onEventImage?.let { OnEventImage.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Fields of a medium whose type is EventImage, read from that medium's own object rather than a
   * nested one.
   */
  public object OnEventImage : Adapter<com.calvedex.fragment.EventDateFragment.OnEventImage> {
    public val RESPONSE_NAMES: List<String> = listOf("pooledMedium", "deeplink")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvedex.fragment.EventDateFragment.OnEventImage {
      var pooledMedium: com.calvedex.fragment.EventDateFragment.PooledMedium? = null
      var deeplink: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) opens the pooled medium object without buffering, as PooledMedium never
          // rewinds.
          0 -> pooledMedium = PooledMedium.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> deeplink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventDateFragment.OnEventImage(
        pooledMedium = pooledMedium,
        deeplink = deeplink
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvedex.fragment.EventDateFragment.OnEventImage,
    ) {
      writer.name("pooledMedium")
      PooledMedium.obj(false).nullable().toJson(writer, customScalarAdapters, value.pooledMedium)
      writer.name("deeplink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deeplink)
    }
  }

  public object PooledMedium : Adapter<com.calvedex.fragment.EventDateFragment.PooledMedium> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "copyright")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvedex.fragment.EventDateFragment.PooledMedium {
      var title: String? = null
      var copyright: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventDateFragment.PooledMedium(
        title = title,
        copyright = copyright
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvedex.fragment.EventDateFragment.PooledMedium,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
    }
  }
}
