/*
 * Converts the card information object to and from a JSON object, sending each key to a nullable
 * adapter fetched once from the Moshi instance at construction. Reading walks the object's keys,
 * fills one local per property and builds the data class only after endObject. Writing emits the
 * three keys in a fixed order. The geios value goes to the MwGeiosData adapter, which in turn
 * passes each discount entry to the service discount adapter.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MwLuxembourgCardInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MwLuxembourgCardInformation>() {
  /**
   * The position of each name is the index fromJson matches on: visitDuration 0, isSellStation 1,
   * geios 2. Reordering this list without the when branches puts values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("visitDuration", "isSellStation",
      "geios")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "visitDuration")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSellStation")

  private val nullableMwGeiosDataAdapter:
      JsonAdapter<MwLuxembourgCardInformation.MwGeiosData?> =
      moshi.adapter(MwLuxembourgCardInformation.MwGeiosData::class.java, emptySet(),
      "geiosData")

  /**
   * Capacity 49 is the exact output length: 21 characters of prefix, 27 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MwLuxembourgCardInformation").append(')') }

  override fun fromJson(reader: JsonReader): MwLuxembourgCardInformation {
    var visitDuration: Int? = null
    var isSellStation: Boolean? = null
    var geiosData: MwLuxembourgCardInformation.MwGeiosData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index or -1. A repeated key overwrites the earlier value,
      // so the last one wins.
      when (reader.selectName(options)) {
        0 -> visitDuration = nullableIntAdapter.fromJson(reader)
        1 -> isSellStation = nullableBooleanAdapter.fromJson(reader)
        2 -> geiosData = nullableMwGeiosDataAdapter.fromJson(reader)
        -1 -> {
          // On -1 the name has not been consumed, so both the name and its value are skipped;
          // unknown keys are ignored, not rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MwLuxembourgCardInformation(
        visitDuration = visitDuration,
        isSellStation = isSellStation,
        geiosData = geiosData
    )
  }

  override fun toJson(writer: JsonWriter, value_: MwLuxembourgCardInformation?) {
    if (value_ == null) {
      // A null object is rejected here rather than written as JSON null; nullSafe() adds that
      // handling around this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its property is null; whether a null pair shows in the output
    // depends on the writer's serializeNulls setting.
    writer.name("visitDuration")
    nullableIntAdapter.toJson(writer, value_.visitDuration)
    writer.name("isSellStation")
    nullableBooleanAdapter.toJson(writer, value_.isSellStation)
    writer.name("geios")
    nullableMwGeiosDataAdapter.toJson(writer, value_.geiosData)
    writer.endObject()
  }
}
