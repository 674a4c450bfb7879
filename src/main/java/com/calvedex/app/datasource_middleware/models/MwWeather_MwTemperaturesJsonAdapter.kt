/*
 * Converts MwWeather.MwTemperatures to and from a JSON object with the keys tempMin, tempMax and
 * tempAvg. One shared nullable Int adapter reads and writes all three values. Keys may come in any
 * order, missing ones stay null and unknown ones are skipped. On output all three keys are written
 * in a fixed order, and tempAverage goes out as tempAvg.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MwWeather_MwTemperaturesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MwWeather.MwTemperatures>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tempMin", "tempMax", "tempAvg")

  /**
   * javaObjectType asks for the adapter of the boxed Integer type, which matches the Int?
   * properties, and the same instance serves all three keys.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "tempMin")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MwWeather.MwTemperatures").append(')') }

  override fun fromJson(reader: JsonReader): MwWeather.MwTemperatures {
    var tempMin: Int? = null
    var tempMax: Int? = null
    var tempAverage: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"tempMax": 30, "tempMin": 18} gives tempMin 18, tempMax 30 and tempAverage null.
      when(reader.selectName(options)) {
        0 -> tempMin = nullableIntAdapter.fromJson(reader)
        1 -> tempMax = nullableIntAdapter.fromJson(reader)
        2 -> tempAverage = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.

          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MwWeather.MwTemperatures(
        tempMin = tempMin,
        tempMax = tempMax,
        tempAverage = tempAverage
    )
  }

  override fun toJson(writer: JsonWriter, value_: MwWeather.MwTemperatures?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
    writer.name("tempMin")
    nullableIntAdapter.toJson(writer, value_.tempMin)
    writer.name("tempMax")
    nullableIntAdapter.toJson(writer, value_.tempMax)
    writer.name("tempAvg")
    nullableIntAdapter.toJson(writer, value_.tempAverage)
    writer.endObject()
  }
}
