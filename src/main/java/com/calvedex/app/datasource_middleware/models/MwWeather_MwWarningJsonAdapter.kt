/*
 * Converts MwWeather.MwWarning to and from a JSON object that holds an icon and a message string.
 * Both values pass through one shared nullable String adapter. Reading accepts the keys in any
 * order and skips unknown ones, and writing always emits icon and then message.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MwWeather_MwWarningJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MwWeather.MwWarning>() {
  /**
   * Index 0 is icon and index 1 is message, matching the when branches in fromJson, so the two
   * must be reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MwWeather.MwWarning").append(')') }

  override fun fromJson(reader: JsonReader): MwWeather.MwWarning {
    var icon: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> icon = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.

          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys stay null, so an empty object {} becomes MwWarning(icon = null, message = null).
    return MwWeather.MwWarning(
        icon = icon,
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: MwWeather.MwWarning?) {
      // The check comes before beginObject, so a null warning throws without writing a partial
      // object.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
