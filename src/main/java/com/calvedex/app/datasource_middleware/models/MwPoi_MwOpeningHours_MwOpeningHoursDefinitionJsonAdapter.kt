/*
 * Converts one opening-hours definition, an object holding a single list of time intervals, to and
 * from JSON. Parsing loops over the keys, fills timeIntervals only when the "timeIntervals" key
 * matches, and builds the model after the object closes. A missing key and an explicit null both
 * leave the list null, and the two cases cannot be told apart afterwards. The list adapter is
 * looked up once in the constructor and reused for both directions.
 */
package com.calvedex.app.datasource_middleware.models

import com.calvedex.app.datasource_middleware.models.MwPoi.MwOpeningHours.MwOpeningHoursDefinition
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MwPoi_MwOpeningHours_MwOpeningHoursDefinitionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MwOpeningHoursDefinition>() {

    /**
     * "timeIntervals" is the only name here, so selectName returns 0 for it and -1 for every other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeIntervals")

    private val nullableListOfMwTimeIntervalAdapter:
            JsonAdapter<List<MwOpeningHoursDefinition.MwTimeInterval>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            MwOpeningHoursDefinition.MwTimeInterval::class.java),
            emptySet(), "timeIntervals")

    override fun fromJson(reader: JsonReader): MwOpeningHoursDefinition {
        var timeIntervals: List<MwOpeningHoursDefinition.MwTimeInterval>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timeIntervals = nullableListOfMwTimeIntervalAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader in step, so the next
                    // hasNext call sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MwOpeningHoursDefinition(
            timeIntervals = timeIntervals,
        )
    }

    /**
     * Null input is rejected here rather than written as JSON null; a caller that needs null
     * output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MwOpeningHoursDefinition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeIntervals")
        nullableListOfMwTimeIntervalAdapter.toJson(writer, value_.timeIntervals)
        writer.endObject()
    }

    /**
     * 67 = 21 for "GeneratedJsonAdapter(" + 45 for the type name + 1 for ')'.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("MwPoi.MwOpeningHours.MwOpeningHoursDefinition")
            .append(')')
    }
}
