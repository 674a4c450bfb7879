/*
 * Converts MwMedia to and from a JSON object with a single imageUrl key, using one nullable string
 * adapter fetched from the Moshi instance. Unknown keys are skipped on read, and an absent key or
 * JSON null gives a null URL.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MwMediaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MwMedia>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  /**
   * Capacity 29 is the exact string length: a 21-character prefix, 7 characters for MwMedia and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("MwMedia").append(')') }

  override fun fromJson(reader: JsonReader): MwMedia {
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MwMedia(
        imageUrl = imageUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: MwMedia?) {
    // A null MwMedia throws here; wrap the adapter with nullSafe() to write JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
