/*
 * Converts the opening-hours object of a POI to and from JSON with Moshi. The adapters for the
 * list of definitions and for the closed flag are fetched once, when this adapter is built.
 * fromJson keeps each recognised value in a local variable and builds the model only after
 * endObject. A key that is absent or set to JSON null therefore leaves its value null. toJson
 * always writes both names in the same fixed order.
 */
package com.calvedex.app.datasource_middleware.models

import com.calvedex.app.datasource_middleware.models.MwPoi.MwOpeningHours
import com.calvedex.app.datasource_middleware.models.MwPoi.MwOpeningHours.MwOpeningHoursDefinition
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MwPoi_MwOpeningHoursJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MwOpeningHours>() {

    /**
     * The position of each name is the index that selectName returns, so "openingHoursDefinitions"
     * gives 0 and "temporarilyClosed" gives 1; reordering this list means reordering the when
     * branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("openingHoursDefinitions", "temporarilyClosed")

    private val nullableListOfMwOpeningHoursDefinitionAdapter:
            JsonAdapter<List<MwOpeningHoursDefinition>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MwOpeningHoursDefinition::class.java,
            ),
            emptySet(),
            "openingHoursDefinitions",
        )

    /**
     * The wire key is "temporarilyClosed" while the property read in toJson is
     * isTemporarilyClosed; only the strings in options and in toJson decide the JSON name.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTemporarilyClosed")

    override fun fromJson(reader: JsonReader): MwOpeningHours {
        var openingHoursDefinitions: List<MwOpeningHoursDefinition>? = null
        var temporarilyClosed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> openingHoursDefinitions =
                    nullableListOfMwOpeningHoursDefinitionAdapter.fromJson(reader)
                1 -> temporarilyClosed = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed together with its value, so extra fields in the
                    // input are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so they must follow the order of the constructor's
        // parameters.
        return MwOpeningHours(
            openingHoursDefinitions,
            temporarilyClosed,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MwOpeningHours?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("openingHoursDefinitions")
        nullableListOfMwOpeningHoursDefinitionAdapter.toJson(writer,
            value_.openingHoursDefinitions)
        writer.name("temporarilyClosed")
        nullableBooleanAdapter.toJson(writer, value_.isTemporarilyClosed)
        writer.endObject()
    }

    /**
     * The capacity of 42 is exactly the length of "GeneratedJsonAdapter(MwPoi.MwOpeningHours)": 21
     * + 20 + 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MwPoi.MwOpeningHours").append(')')
    }
}
