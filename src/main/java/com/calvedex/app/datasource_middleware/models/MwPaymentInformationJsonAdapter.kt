/*
 * Reads and writes MwPaymentInformation as a JSON object for Moshi. The constructor gets two
 * delegate adapters from the given Moshi instance once. fromJson and toJson hand each field's
 * value to those delegates, so each list element is parsed by the adapter Moshi holds for String
 * or MwPriceInformation. fromJson finds each key by its index in options, so the order of options
 * and the numbered when branches must match.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
public class MwPaymentInformationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MwPaymentInformation>() {
  /**
   * Index 0 is paymentOptions and index 1 is priceInformation; if these names are reordered, the
   * branches in fromJson must be reordered too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentOptions",
      "priceInformation")

  /**
   * The third argument is the field name that Moshi uses in its error messages, and emptySet means
   * no qualifier annotations apply.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "paymentOptions")

  private val nullableListOfMwPriceInformationAdapter:
      JsonAdapter<List<MwPaymentInformation.MwPriceInformation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MwPaymentInformation.MwPriceInformation::class.java), emptySet(), "priceInformation")

  /**
   * A key absent from the input leaves its local at null. If a key appears twice, the last value
   * read wins.
   */
  public override fun fromJson(reader: JsonReader): MwPaymentInformation? {
    var paymentOptions: List<String>? = null
    var priceInformation: List<MwPaymentInformation.MwPriceInformation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options, and that branch skips the key together
      // with its whole value, nested content included.
      when (reader.selectName(options)) {
        0 -> paymentOptions = nullableListOfStringAdapter.fromJson(reader)
        1 -> priceInformation = nullableListOfMwPriceInformationAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} yields MwPaymentInformation(null, null).
    return MwPaymentInformation(
        paymentOptions = paymentOptions,
        priceInformation = priceInformation
    )
  }

  /**
   * Both keys are written in a fixed order. A null property goes to its delegate as null, and
   * whether its key then appears depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: MwPaymentInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentOptions")
    nullableListOfStringAdapter.toJson(writer, value_.paymentOptions)
    writer.name("priceInformation")
    nullableListOfMwPriceInformationAdapter.toJson(writer, value_.priceInformation)
    writer.endObject()
  }

  /**
   * 42 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 20 for the
   * class name and 1 for ")".
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MwPaymentInformation").append(')') }
}
