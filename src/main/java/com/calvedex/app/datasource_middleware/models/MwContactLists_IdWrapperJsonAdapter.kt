/*
 * Converts MwContactLists.IdWrapper to and from a JSON object with a single ids key that holds a
 * list of longs. fromJson scans every entry, keeps only ids and skips any other key, then wraps
 * the result. toJson writes the one key back.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MwContactLists_IdWrapperJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MwContactLists.IdWrapper>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ids")

    /**
     * Long::class.javaObjectType gives the boxed Long, which is what a List element type needs.
     * The list itself may be null.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Long::class.javaObjectType
            ),
            emptySet(),
            "ids"
        )

    override fun fromJson(reader: JsonReader): MwContactLists.IdWrapper {
        reader.beginObject()

        var ids: List<Long>? = null

        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // With one option, selectName returns only -1 or 0. A missing ids key leaves ids null,
            // and a repeated one keeps the last value.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (index == 0) {
                ids = nullableListOfLongAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return MwContactLists.IdWrapper(ids = ids)
    }

    override fun toJson(writer: JsonWriter, value: MwContactLists.IdWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("ids")
        nullableListOfLongAdapter.toJson(writer, value.ids)

        writer.endObject()
    }

    /**
     * The capacity 46 is the exact length: 21 + 24 characters of "MwContactLists.IdWrapper" + 1.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MwContactLists.IdWrapper").append(')')
    }

}
