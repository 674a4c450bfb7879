/*
 * Converts MwAttribute to and from a JSON object with one key, name. fromJson keeps only that key
 * and skips every other one, so a name that is absent or null yields a null name. toJson writes
 * the single name entry inside one object and throws on a null MwAttribute.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MwAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<MwAttribute>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): MwAttribute {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for name and -1 for anything else, so an empty object {} still parses
      // and yields MwAttribute(null).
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
    return MwAttribute(name)
  }

  override fun toJson(writer: JsonWriter, value_: MwAttribute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(")
      append("MwAttribute")
      append(')')
    }
}
