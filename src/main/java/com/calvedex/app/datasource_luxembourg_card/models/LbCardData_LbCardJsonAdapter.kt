/*
 * Streams a LbCard object to and from JSON, using one nullable String adapter for cardId and
 * validityYear and one nullable Int adapter for the two counts. Unlike the outer card adapter,
 * reading enforces no required field. A key that is absent, null or unknown leaves its property
 * null, so {} yields a card with all four fields null.
 */
package com.calvedex.app.datasource_luxembourg_card.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LbCardData_LbCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LbCardData.LbCard>() {

  /**
   * selectName returns the position of the matched key here, from 0 for cardId to 3 for
   * validityYear, or -1 when the key is not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "validityDays",
      "validityPersons", "validityYear")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "validityDays")

  override fun fromJson(reader: JsonReader): LbCardData.LbCard {
    var cardId: String? = null
    var validityDays: Int? = null
    var validityPersons: Int? = null
    var validityYear: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cardId = nullableStringAdapter.fromJson(reader)
        1 -> validityDays = nullableIntAdapter.fromJson(reader)
        2 -> validityPersons = nullableIntAdapter.fromJson(reader)
        3 -> validityYear = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // An unknown name must be skipped together with its value, to keep the reader aligned on
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LbCardData.LbCard(
        cardId = cardId,
        validityDays = validityDays,
        validityPersons = validityPersons,
        validityYear = validityYear
    )
  }

  override fun toJson(writer: JsonWriter, value_: LbCardData.LbCard?) {
    // Writing a null card is rejected; a caller that needs null output wraps the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    nullableStringAdapter.toJson(writer, value_.cardId)
    writer.name("validityDays")
    nullableIntAdapter.toJson(writer, value_.validityDays)
    writer.name("validityPersons")
    nullableIntAdapter.toJson(writer, value_.validityPersons)
    writer.name("validityYear")
    nullableStringAdapter.toJson(writer, value_.validityYear)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("LbCardData.LbCard").append(')')
  }
}
