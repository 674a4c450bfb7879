/*
 * Converts MwWeather to and from a JSON object with the keys day, warning, morning, afternoon and
 * evening. Reading takes the keys in whatever order they arrive and passes each known value to a
 * nested adapter that was fetched from Moshi at construction. The data class is built only after
 * the object closes. Writing emits all five keys in a fixed order through the same nested
 * adapters, and the four temperature sets share one adapter instance.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MwWeatherJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MwWeather>() {
  /**
   * The position of each name is the index that selectName returns, so reordering this list
   * without reordering the when branches in fromJson would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("day",
      "warning",
      "morning",
      "afternoon",
      "evening")

  private val nullableMwTemperaturesAdapter: JsonAdapter<MwWeather.MwTemperatures?> =
      moshi.adapter(MwWeather.MwTemperatures::class.java, emptySet(), "temperaturesForTheDay")

  private val nullableMwWarningAdapter: JsonAdapter<MwWeather.MwWarning?> =
      moshi.adapter(MwWeather.MwWarning::class.java, emptySet(), "warning")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MwWeather").append(')') }

  override fun fromJson(reader: JsonReader): MwWeather {
    var temperaturesForTheDay: MwWeather.MwTemperatures? = null
    var warning: MwWeather.MwWarning? = null
    var morningTemperatures: MwWeather.MwTemperatures? = null
    var afternoonTemperatures: MwWeather.MwTemperatures? = null
    var eveningTemperatures: MwWeather.MwTemperatures? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so {"day": A, "day": B} keeps B. A key that
      // is not in options gives -1, and both its name and its value are skipped, so extra fields
      // in the input are ignored.
      when(reader.selectName(options)) {
        0 -> temperaturesForTheDay = nullableMwTemperaturesAdapter.fromJson(reader)
        1 -> warning = nullableMwWarningAdapter.fromJson(reader)
        2 -> morningTemperatures = nullableMwTemperaturesAdapter.fromJson(reader)
        3 -> afternoonTemperatures = nullableMwTemperaturesAdapter.fromJson(reader)
        4 -> eveningTemperatures = nullableMwTemperaturesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.

          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MwWeather(
        temperaturesForTheDay = temperaturesForTheDay,
        warning = warning,
        morningTemperatures = morningTemperatures,
        afternoonTemperatures = afternoonTemperatures,
        eveningTemperatures = eveningTemperatures
    )
  }

  override fun toJson(writer: JsonWriter, value_: MwWeather?) {
      // The check runs before beginObject, so a null value throws without anything being written.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
    writer.name("day")
    nullableMwTemperaturesAdapter.toJson(writer, value_.temperaturesForTheDay)
    writer.name("warning")
    nullableMwWarningAdapter.toJson(writer, value_.warning)
    writer.name("morning")
    nullableMwTemperaturesAdapter.toJson(writer, value_.morningTemperatures)
    writer.name("afternoon")
    nullableMwTemperaturesAdapter.toJson(writer, value_.afternoonTemperatures)
    writer.name("evening")
    nullableMwTemperaturesAdapter.toJson(writer, value_.eveningTemperatures)
    writer.endObject()
  }
}
