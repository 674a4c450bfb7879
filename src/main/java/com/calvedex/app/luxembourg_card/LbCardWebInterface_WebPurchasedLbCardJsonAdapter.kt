/*
 * Converts LbCardWebInterface.WebPurchasedLbCard to and from a JSON object with Moshi. The object
 * has two optional string fields, purchaseId and redeemCode. Reading matches each name against a
 * prebuilt options table, fills local variables, and builds the object at the end. Writing always
 * emits both names, so a null field comes out as JSON null rather than being left out.
 */
package com.calvedex.app.luxembourg_card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ClassName")
public class LbCardWebInterface_WebPurchasedLbCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LbCardWebInterface.WebPurchasedLbCard>() {
  /**
   * The order here fixes the selectName indexes: 0 is purchaseId and 1 is redeemCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("purchaseId", "redeemCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "purchaseId")

  public override fun fromJson(reader: JsonReader): LbCardWebInterface.WebPurchasedLbCard {
    var purchaseId: String? = null
    var redeemCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the last value wins. A key that is missing leaves its field null.
        0 -> purchaseId = nullableStringAdapter.fromJson(reader)
        1 -> redeemCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the next name read would land on this unread value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LbCardWebInterface.WebPurchasedLbCard(
        purchaseId = purchaseId,
        redeemCode = redeemCode
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LbCardWebInterface.WebPurchasedLbCard?): Unit {
    // Null handling is left to callers, who wrap the adapter with nullSafe() when needed.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("purchaseId")
    nullableStringAdapter.toJson(writer, value_.purchaseId)
    writer.name("redeemCode")
    nullableStringAdapter.toJson(writer, value_.redeemCode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("LbCardWebInterface.WebPurchasedLbCard").append(')') }
}
