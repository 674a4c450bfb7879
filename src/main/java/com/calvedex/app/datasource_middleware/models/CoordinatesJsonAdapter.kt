/*
 * Converts Coordinates to and from a JSON object with the keys latitude and longitude. fromJson
 * walks the object once, matches each name by its index in options and hands the value to one
 * shared nullable Double adapter. A key that is absent or set to null leaves that coordinate null.
 * toJson writes both keys in the same fixed order.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoordinatesJsonAdapter(moshi: Moshi) : JsonAdapter<Coordinates>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  /**
   * The third argument is the property name Moshi uses in its error messages; this one adapter
   * serves both coordinates.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

  override fun fromJson(reader: JsonReader): Coordinates {
    var latitude: Double? = null
    var longitude: Double? = null
    
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for latitude and 1 for longitude, following the order in options, or
      // -1 for any other key; if a key repeats, the later value wins.
      when (reader.selectName(options)) {
        0 -> latitude = nullableDoubleAdapter.fromJson(reader)
        1 -> longitude = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Coordinates(latitude, longitude)
  }

  override fun toJson(writer: JsonWriter, value_: Coordinates?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }

  /**
   * 33 is the exact length of the built text: 21 for the prefix, 11 for Coordinates and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(")
      append("Coordinates")
      append(')')
    }
}
