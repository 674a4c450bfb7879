/*
 * Converts MwAvailableEquipment to and from a JSON object with the keys "equipmentType" and
 * "equipments", delegating each value to adapters fetched once from the given Moshi instance.
 * Reading accepts keys in any order and leaves absent ones null, and writing names both keys in a
 * fixed order.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MwAvailableEquipmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MwAvailableEquipment>() {
    /**
     * selectName returns the index of the matched key, so 0 is equipmentType and 1 is equipments;
     * reordering these strings means reordering the branches below.
     */
    private val options: Options = Options.of("equipmentType", "equipments")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "equipmentType")

    private val nullableListOfMwEquipmentAdapter: JsonAdapter<List<MwEquipment>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MwEquipment::class.java),
            emptySet(), "equipments")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MwAvailableEquipment").append(')')
    }

    override fun fromJson(reader: JsonReader): MwAvailableEquipment {
        var equipmentType: String? = null
        var equipments: List<MwEquipment>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> equipmentType = nullableStringAdapter.fromJson(reader)
                1 -> equipments = nullableListOfMwEquipmentAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its value so the reader moves on to
                    // the next key instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MwAvailableEquipment(
            equipmentType = equipmentType,
            equipments = equipments
        )
    }

    override fun toJson(writer: JsonWriter, value_: MwAvailableEquipment?) {
        // A null top-level value is rejected; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("equipmentType")
        nullableStringAdapter.toJson(writer, value_.equipmentType)
        writer.name("equipments")
        nullableListOfMwEquipmentAdapter.toJson(writer, value_.equipments)
        writer.endObject()
    }
}
