package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MwImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MwImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "copyright")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("MwImage").append(')') }

  override fun fromJson(reader: JsonReader): MwImage {
    // A member that is absent or JSON null leaves its field null, so no member is required.
    var url: String? = null
    var copyright: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> copyright = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MwImage(
        url = url,
        copyright = copyright
    )
  }

  override fun toJson(writer: JsonWriter, value_: MwImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("copyright")
    nullableStringAdapter.toJson(writer, value_.copyright)
    writer.endObject()
  }
}
