/*
 * Converts between a JSON object and MwToursResponse in both directions. The constructor asks
 * Moshi once for one adapter per field type and reuses them on every call. fromJson fills nullable
 * locals as keys arrive in any order and checks the required fields only after the object closes.
 * toJson writes all seven keys in a fixed order, handing each value to its matching adapter.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MwToursResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MwToursResponse>() {
  /**
   * The position of each name here is the number selectName returns, so the when branches in
   * fromJson depend on this exact order; any key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tours", "categories",
      "filters", "regions", "version", "language", "removedIds")

  private val listOfMwTourAdapter: JsonAdapter<List<MwTour>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MwTour::class.java), emptySet(),
      "tours")

  private val nullableListOfMwCategoryAdapter: JsonAdapter<List<MwCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MwCategory::class.java),
      emptySet(), "categories")

  private val nullableListOfMwFilterAdapter: JsonAdapter<List<MwFilter>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MwFilter::class.java),
      emptySet(), "filters")

  private val listOfMwRegionAdapter: JsonAdapter<List<MwRegion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MwRegion::class.java), emptySet(),
      "regions")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  /**
   * The element type must be the boxed Long, because a generic list cannot hold the primitive type
   * that Long::class.java names above.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
      "removedIds")

  override fun fromJson(reader: JsonReader): MwToursResponse {
    // Locals start as null, so a null after the loop means the key never appeared; if a key
    // repeats, the later value replaces the earlier one.
    var tours: List<MwTour>? = null
    var categories: List<MwCategory>? = null
    var filters: List<MwFilter>? = null
    var regions: List<MwRegion>? = null
    var version: Long? = null
    var language: String? = null
    var removedIds: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field given as JSON null fails here at once, with an error naming the field
        // and the reader path.
        0 -> tours = listOfMwTourAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tours",
            "tours", reader)
        // Categories and filters may be null: an explicit JSON null or a missing key both leave
        // the value null without error.
        1 -> categories = nullableListOfMwCategoryAdapter.fromJson(reader)
        2 -> filters = nullableListOfMwFilterAdapter.fromJson(reader)
        3 -> regions = listOfMwRegionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regions",
            "regions", reader)
        4 -> version = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        5 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        6 -> removedIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "removedIds", "removedIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared throw a missing-property error here; for example, a body
    // holding only tours and regions fails on version.
    return MwToursResponse(
        tours = tours ?: throw Util.missingProperty("tours", "tours", reader),
        categories = categories,
        filters = filters,
        regions = regions ?: throw Util.missingProperty("regions", "regions", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader),
        removedIds = removedIds ?: throw Util.missingProperty("removedIds", "removedIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MwToursResponse?) {
    // The value is non-null by type, so a null is rejected here; callers that need null support
    // must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tours")
    listOfMwTourAdapter.toJson(writer, value_.tours)
    writer.name("categories")
    nullableListOfMwCategoryAdapter.toJson(writer, value_.categories)
    writer.name("filters")
    nullableListOfMwFilterAdapter.toJson(writer, value_.filters)
    writer.name("regions")
    listOfMwRegionAdapter.toJson(writer, value_.regions)
    writer.name("version")
    longAdapter.toJson(writer, value_.version)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("removedIds")
    listOfLongAdapter.toJson(writer, value_.removedIds)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"MwToursResponse"})"
}
