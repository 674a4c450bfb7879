/*
 * Converts MwAudio to and from a JSON object with the keys id, url and title. fromJson reads the
 * id through a nullable Long adapter and both text keys through one shared nullable String
 * adapter, and it skips unknown keys. Any key left out comes back null. toJson writes the three
 * keys in that same order.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MwAudioJsonAdapter(moshi: Moshi) : JsonAdapter<MwAudio>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "title")

  /**
   * Asking for the boxed Long type lets a JSON null id decode to null instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): MwAudio {
    var id: Long? = null
    var url: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The indexes 0, 1 and 2 follow the order of options, so the list and these branches must
      // change together.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MwAudio(id, url, title)
  }

  override fun toJson(writer: JsonWriter, value_: MwAudio?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * 29 matches the built text: 21 for the prefix, 7 for MwAudio and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(")
      append("MwAudio")
      append(')')
    }
}
