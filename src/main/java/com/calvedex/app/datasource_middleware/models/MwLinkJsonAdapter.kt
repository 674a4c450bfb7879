/*
 * Converts MwLink to and from a JSON object with optional "url" and "text" strings. Either may be
 * missing or null, and then its field stays null. Unknown members are skipped, and a repeated name
 * keeps its last value.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MwLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MwLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * The capacity of 28 matches the length of the finished text "GeneratedJsonAdapter(MwLink)".
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("MwLink").append(')') }

  override fun fromJson(reader: JsonReader): MwLink {
    var url: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MwLink(
        url = url,
        text = text
    )
  }

  override fun toJson(writer: JsonWriter, value_: MwLink?) {
    // Null input is rejected here rather than written as a JSON null. Wrapping the adapter with
    // nullSafe is the way to accept it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
