/*
 * Maps one service discount entry between JSON and its data class: a reservation flag, a service
 * number, a title and a discount value. Reading matches four keys by index, skips other keys and
 * leaves absent ones null. Writing emits the same four keys in the same order. The title and
 * service number share one string adapter, and the JSON key discount is stored in the
 * discountPercent property.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MwLuxembourgCardInformation_MwGeiosData_MwGeiosServiceDiscountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MwLuxembourgCardInformation.MwGeiosData.MwGeiosServiceDiscount>() {
  /**
   * Names must match the payload exactly, including isReserverationRequired. A key spelled any
   * other way gets -1 and is skipped without error, which leaves the property null.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isReserverationRequired",
      "serviceNumber", "title", "discount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isReserverationRequired")

  /**
   * One adapter serves both serviceNumber and title because both have the type String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "serviceNumber")

  /**
   * A value such as 12.5, or one beyond the Int range, makes the read fail rather than being
   * rounded.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "discountPercent")

  override fun toString(): String = buildString(84) {
      append("GeneratedJsonAdapter(").append("MwLuxembourgCardInformation.MwGeiosData.MwGeiosServiceDiscount").append(')') }

  override fun fromJson(reader: JsonReader):
      MwLuxembourgCardInformation.MwGeiosData.MwGeiosServiceDiscount {
    var isReserverationRequired: Boolean? = null
    var serviceNumber: String? = null
    var title: String? = null
    var discountPercent: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isReserverationRequired = nullableBooleanAdapter.fromJson(reader)
        1 -> serviceNumber = nullableStringAdapter.fromJson(reader)
        // Index 2 is title and shares the string adapter with index 1.
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> discountPercent = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Nested objects or arrays under an unknown key are skipped whole by skipValue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MwLuxembourgCardInformation.MwGeiosData.MwGeiosServiceDiscount(
        isReserverationRequired = isReserverationRequired,
        serviceNumber = serviceNumber,
        title = title,
        discountPercent = discountPercent
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: MwLuxembourgCardInformation.MwGeiosData.MwGeiosServiceDiscount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isReserverationRequired")
    nullableBooleanAdapter.toJson(writer, value_.isReserverationRequired)
    writer.name("serviceNumber")
    nullableStringAdapter.toJson(writer, value_.serviceNumber)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    // Written under "discount", not "discountPercent", so reading this output back fills the same
    // property.
    writer.name("discount")
    nullableIntAdapter.toJson(writer, value_.discountPercent)
    writer.endObject()
  }
}
