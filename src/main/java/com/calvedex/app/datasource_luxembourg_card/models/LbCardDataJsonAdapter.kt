/*
 * Reads and writes LbCardData as a JSON object by streaming through its two keys. The nested card
 * goes to a LbCard adapter and the count to a nullable Int adapter, both taken from the Moshi
 * instance at construction. Reading requires a non-null card, while leftUsageDays may be absent or
 * null.
 */
package com.calvedex.app.datasource_luxembourg_card.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LbCardDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LbCardData>() {

  /**
   * selectName returns an index into this list, so the when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card",
      "leftUsageDays")

  private val lbCardAdapter: JsonAdapter<LbCardData.LbCard> =
      moshi.adapter(LbCardData.LbCard::class.java, emptySet(), "lbCard")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "leftUsageDays")

  override fun fromJson(reader: JsonReader): LbCardData {
    var lbCard: LbCardData.LbCard? = null
    var leftUsageDays: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null card fails here, and an absent card fails after the loop.
        0 -> lbCard = lbCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lbCard",
            "card", reader)
        1 -> leftUsageDays = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped, so extra fields in the response do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LbCardData(
        lbCard = lbCard ?: throw Util.missingProperty("lbCard", "card", reader),
        leftUsageDays = leftUsageDays
    )
  }

  override fun toJson(writer: JsonWriter, value_: LbCardData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card")
    lbCardAdapter.toJson(writer, value_.lbCard)
    writer.name("leftUsageDays")
    nullableIntAdapter.toJson(writer, value_.leftUsageDays)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("LbCardData").append(')')
  }
}
