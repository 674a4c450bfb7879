/*
 * Reads and writes MwIncludedService as a one-field JSON object, passing the description through a
 * nullable String adapter taken from the given Moshi. An empty object, or one without description,
 * yields a null description, and a repeated name keeps the last value read.
 */
package com.calvedex.app.datasource_middleware.models.offers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MwIncludedServiceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MwIncludedService>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  override fun fromJson(reader: JsonReader): MwIncludedService {
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any name other than description gives -1, and both its name and its value are skipped so
      // the reader stays aligned for the next hasNext.
      when (reader.selectName(options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MwIncludedService(
        description = description
    )
  }

  override fun toJson(writer: JsonWriter, value_: MwIncludedService?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MwIncludedService)"
}
