/*
 * Maps one price value, a price number plus a priceType string, to and from
 * MwPaymentInformation.MwPriceInformation.MwDefinition.MwPriceValue. Both fields are optional and
 * unknown keys are ignored. Writing emits the same two keys, so the output parses back into an
 * equal value.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MwPaymentInformation_MwPriceInformation_MwDefinition_MwPriceValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MwPaymentInformation.MwPriceInformation.MwDefinition.MwPriceValue>() {

    private val options: JsonReader.Options = JsonReader.Options.of("price", "priceType")

    /**
     * Prices pass through a boxed Float, so a JSON number such as 19.99 is stored as the nearest
     * float, not as an exact decimal.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(
            Float::class.javaObjectType, emptySet(), "price")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "priceType")

    /**
     * Capacity 87 matches the text exactly: 21 prefix characters, 65 for the type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(87) {
        append("GeneratedJsonAdapter(").append("MwPaymentInformation.MwPriceInformation.MwDefinition.MwPriceValue")
        append(')') }

    override fun fromJson(reader: JsonReader): MwPaymentInformation.MwPriceInformation.MwDefinition.MwPriceValue {
        reader.beginObject()
        var price: Float? = null
        var priceType: String? = null
        while (reader.hasNext()) {
            // Index 0 is price and 1 is priceType, following the order in options; -1 marks a key
            // outside that list, which is skipped name first, then value.
            when (reader.selectName(options)) {
                0 -> price = nullableFloatAdapter.fromJson(reader)
                1 -> priceType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MwPaymentInformation.MwPriceInformation.MwDefinition.MwPriceValue(
                price = price,
                priceType = priceType
        )
    }

    override fun toJson(writer: JsonWriter,
            value: MwPaymentInformation.MwPriceInformation.MwDefinition.MwPriceValue?) {
        // Null input is rejected; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        nullableFloatAdapter.toJson(writer, value.price)
        writer.name("priceType")
        nullableStringAdapter.toJson(writer, value.priceType)
        writer.endObject()
    }
}
