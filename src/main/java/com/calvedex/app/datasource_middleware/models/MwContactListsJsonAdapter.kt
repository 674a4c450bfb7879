/*
 * Reads and writes MwContactLists as a JSON object with the keys pois, tours and events. fromJson
 * maps each key to an index in the options table, decodes its value with one shared list adapter,
 * and builds the model from the three locals. toJson writes all three keys in the same order. Each
 * list element is decoded by whatever adapter Moshi supplies for MwContactLists.IdWrapper.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MwContactListsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MwContactLists>() {

    private val options: JsonReader.Options = JsonReader.Options.of("pois", "tours", "events")

    /**
     * This adapter is built once and serves all three keys. For example, {"pois":[{"ids":[1,2]}]}
     * yields pois holding one IdWrapper with ids [1, 2], while tours and events stay null.
     */
    private val nullableListOfIdWrapperAdapter: JsonAdapter<List<MwContactLists.IdWrapper>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MwContactLists.IdWrapper::class.java
            ), emptySet(), "pois"
        )

    override fun fromJson(reader: JsonReader): MwContactLists {
        reader.beginObject()

        var pois: List<MwContactLists.IdWrapper>? = null
        var tours: List<MwContactLists.IdWrapper>? = null
        var events: List<MwContactLists.IdWrapper>? = null

        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // An unmatched name is left unread by selectName, so the name and its value
                    // are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> pois = nullableListOfIdWrapperAdapter.fromJson(reader)
                1 -> tours = nullableListOfIdWrapperAdapter.fromJson(reader)
                2 -> events = nullableListOfIdWrapperAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return MwContactLists(
                pois = pois,
                tours = tours,
                events = events
        )
    }

    override fun toJson(writer: JsonWriter, value: MwContactLists?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("pois")
        nullableListOfIdWrapperAdapter.toJson(writer, value.pois)

        writer.name("tours")
        nullableListOfIdWrapperAdapter.toJson(writer, value.tours)

        writer.name("events")
        nullableListOfIdWrapperAdapter.toJson(writer, value.events)

        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length: 21 characters for the prefix, 14 for the type name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MwContactLists").append(')')
    }

}
