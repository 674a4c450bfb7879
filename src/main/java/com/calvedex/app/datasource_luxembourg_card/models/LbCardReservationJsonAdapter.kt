/*
 * Converts LbCardReservation to and from a flat JSON object with seven keys. Six of them go
 * through a shared nullable String adapter and quantity goes through a nullable Int adapter.
 * fromJson collects each matched value into a local, skips unlisted keys, and builds the object
 * once the JSON object ends. No key is required, so missing or null values stay null. toJson
 * writes the keys in a fixed order.
 */
package com.calvedex.app.datasource_luxembourg_card.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LbCardReservationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LbCardReservation>() {

  /**
   * The order defines the index selectName returns, from 0 for bookingId through 6 for quantity,
   * and it matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bookingId", "serviceName",
      "serviceId", "date", "startTime", "endTime", "quantity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bookingId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantity")

  override fun fromJson(reader: JsonReader): LbCardReservation {
    var bookingId: String? = null
    var serviceName: String? = null
    var serviceId: String? = null
    var date: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var quantity: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> bookingId = nullableStringAdapter.fromJson(reader)
        1 -> serviceName = nullableStringAdapter.fromJson(reader)
        2 -> serviceId = nullableStringAdapter.fromJson(reader)
        3 -> date = nullableStringAdapter.fromJson(reader)
        4 -> startTime = nullableStringAdapter.fromJson(reader)
        5 -> endTime = nullableStringAdapter.fromJson(reader)
        6 -> quantity = nullableIntAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A quantity of 0 and an absent quantity stay distinct, because the absent one gives null.
    return LbCardReservation(
        bookingId = bookingId,
        serviceName = serviceName,
        serviceId = serviceId,
        date = date,
        startTime = startTime,
        endTime = endTime,
        quantity = quantity
    )
  }

  override fun toJson(writer: JsonWriter, value_: LbCardReservation?) {
    // Null input throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bookingId")
    nullableStringAdapter.toJson(writer, value_.bookingId)
    writer.name("serviceName")
    nullableStringAdapter.toJson(writer, value_.serviceName)
    writer.name("serviceId")
    nullableStringAdapter.toJson(writer, value_.serviceId)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    nullableStringAdapter.toJson(writer, value_.endTime)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("LbCardReservation").append(')')
  }
}
