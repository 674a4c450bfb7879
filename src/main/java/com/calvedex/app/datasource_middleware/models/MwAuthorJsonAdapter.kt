/*
 * Converts MwAuthor to and from a JSON object holding a single name key. fromJson reads that key
 * through a nullable String adapter and skips any other key with skipName and skipValue, so a
 * missing or null name yields MwAuthor(null). toJson wraps the name in one object.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MwAuthorJsonAdapter(moshi: Moshi) : JsonAdapter<MwAuthor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): MwAuthor {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MwAuthor(name)
  }

  /**
   * Throws on a null MwAuthor instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: MwAuthor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * 30 is the exact length: 21 characters of prefix, 8 for MwAuthor and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(")
      append("MwAuthor")
      append(')')
    }
}
