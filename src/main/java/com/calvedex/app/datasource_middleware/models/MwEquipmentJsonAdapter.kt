/*
 * Converts MwEquipment to and from a JSON object with name and price keys. fromJson reads each
 * entry into a nullable local, skips unknown keys, and builds the model from whatever was found.
 * toJson writes both keys. isValid is neither read nor written here, so it is always recomputed
 * from name and price when the model is built.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MwEquipmentJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MwEquipment>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "name",
            "price"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * The boxed Double type lets a JSON null price become null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "price")

    override fun fromJson(reader: JsonReader): MwEquipment {
        reader.beginObject()

        var name: String? = null
        var price: Double? = null

        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // An unmatched name is left unread by selectName, so the name and its value
                    // are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> price = nullableDoubleAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return MwEquipment(
                name = name,
                price = price
        )
    }

    override fun toJson(writer: JsonWriter, value: MwEquipment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length: 21 + 11 characters of "MwEquipment" + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MwEquipment").append(')')
    }
}
