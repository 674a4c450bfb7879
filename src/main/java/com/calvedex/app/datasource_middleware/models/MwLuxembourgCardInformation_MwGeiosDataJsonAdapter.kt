/*
 * Reads and writes the geios block, which holds a list of service discounts and a numeric id.
 * fromJson collects the two known keys into locals and skips any other key. toJson writes both
 * keys in the same fixed order. Each list element goes through the adapter Moshi returns for
 * MwGeiosServiceDiscount.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MwLuxembourgCardInformation_MwGeiosDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MwLuxembourgCardInformation.MwGeiosData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("geiosServiceDiscounts", "geiosId")

  /**
   * Types.newParameterizedType builds the List<MwGeiosServiceDiscount> type, so Moshi supplies its
   * collection adapter, which reads each array entry with the element adapter. An empty array
   * gives an empty list and JSON null gives null.
   */
  private val nullableListOfMwGeiosServiceDiscountAdapter:
      JsonAdapter<List<MwLuxembourgCardInformation.MwGeiosData.MwGeiosServiceDiscount>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MwLuxembourgCardInformation.MwGeiosData.MwGeiosServiceDiscount::class.java), emptySet(),
      "geiosServiceDiscounts")

  /**
   * The boxed Long type allows null. A number with a fraction or outside the Long range makes the
   * read fail instead of being truncated.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "geiosId")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("MwLuxembourgCardInformation.MwGeiosData").append(')') }

  override fun fromJson(reader: JsonReader): MwLuxembourgCardInformation.MwGeiosData {
    var geiosServiceDiscounts:
        List<MwLuxembourgCardInformation.MwGeiosData.MwGeiosServiceDiscount>? = null
    var geiosId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The indices follow the options order: 0 is geiosServiceDiscounts and 1 is geiosId.
      when (reader.selectName(options)) {
        0 -> geiosServiceDiscounts = nullableListOfMwGeiosServiceDiscountAdapter.fromJson(reader)
        1 -> geiosId = nullableLongAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MwLuxembourgCardInformation.MwGeiosData(
        geiosServiceDiscounts = geiosServiceDiscounts,
        geiosId = geiosId
    )
  }

  override fun toJson(writer: JsonWriter, value_: MwLuxembourgCardInformation.MwGeiosData?) {
    // A null block throws instead of being written; a parent writing null reaches this adapter
    // only through a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geiosServiceDiscounts")
    nullableListOfMwGeiosServiceDiscountAdapter.toJson(writer, value_.geiosServiceDiscounts)
    writer.name("geiosId")
    nullableLongAdapter.toJson(writer, value_.geiosId)
    writer.endObject()
  }
}
