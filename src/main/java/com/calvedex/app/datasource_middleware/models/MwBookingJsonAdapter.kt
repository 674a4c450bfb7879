/*
 * Reads and writes MwBooking as a JSON object, translating between the JSON key "link" and the
 * property url, while the other two keys match their property names. One nullable string adapter
 * serves both url and description, and a list adapter built from a parameterized List type handles
 * the price info entries. A missing key leaves the matching field null.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MwBookingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MwBooking>() {
    /**
     * The key order fixes the branch numbers below: "link" is 0, "description" is 1 and
     * "regiondoPriceInfo" is 2.
     */
    private val options: Options = Options.of("link", "description", "regiondoPriceInfo")

    /**
     * The "url" argument only labels lookup errors; the same adapter is reused for description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "url")

    private val nullableListOfMwRegiondoPriceInfoAdapter: JsonAdapter<List<MwRegiondoPriceInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MwRegiondoPriceInfo::class.java),
            emptySet(), "regiondoPriceInfos")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("MwBooking").append(')')
    }

    override fun fromJson(reader: JsonReader): MwBooking {
        var url: String? = null
        var description: String? = null
        var regiondoPriceInfos: List<MwRegiondoPriceInfo>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the same key appears twice, the later value wins because each branch simply
                // reassigns its local.
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> regiondoPriceInfos = nullableListOfMwRegiondoPriceInfoAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognized key is skipped together with its value, keeping the reader
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MwBooking(
            url = url,
            description = description,
            regiondoPriceInfos = regiondoPriceInfos
        )
    }

    override fun toJson(writer: JsonWriter, value_: MwBooking?) {
        // A null top-level value is rejected outright; wrap the adapter with nullSafe() to write
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        // Writing uses the JSON key "link" again, so a round trip keeps the wire name rather than
        // the property name url.
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("regiondoPriceInfo")
        nullableListOfMwRegiondoPriceInfoAdapter.toJson(writer, value_.regiondoPriceInfos)
        writer.endObject()
    }
}
