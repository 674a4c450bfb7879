/*
 * Converts MwTourCondition to and from a JSON object with Moshi's streaming reader and writer. The
 * constructor fetches two delegates from the given Moshi instance, one for nullable strings and
 * one for nullable Coordinates, and both directions send every field through them. Reading matches
 * each key against a prebuilt options table and tolerates missing, null or unknown keys. Writing
 * walks the same eight fields in a fixed order.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MwTourConditionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MwTourCondition>() {
    /**
     * selectName returns positions in this table, so its order must match the when branches in
     * fromJson: position 4 is the key GeoJson, which fills geoJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "category",
        "title",
        "description",
        "author",
        "GeoJson",
        "dateFrom",
        "validTo",
        "coordinates"
    )

    /**
     * A single delegate serves all seven string fields, so a JSON null yields a null field instead
     * of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "category"
    )

    private val nullableCoordinatesAdapter: JsonAdapter<Coordinates?> =
        moshi.adapter(
            Coordinates::class.java,
            emptySet(), "coordinates"
        )

    override fun fromJson(reader: JsonReader): MwTourCondition? {
        // Every local starts null and changes only when its key appears, so an empty object {}
        // yields a condition with all eight fields null. A repeated key overwrites the earlier
        // value, because the last assignment wins.
        reader.beginObject()
        var category: String? = null
        var title: String? = null
        var description: String? = null
        var author: String? = null
        var geoJson: String? = null
        var dateFrom: String? = null
        var validTo: String? = null
        var coordinates: Coordinates? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a key that is not
            // listed.
            when (reader.selectName(options)) {
                0 -> category = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> author = nullableStringAdapter.fromJson(reader)
                4 -> geoJson = nullableStringAdapter.fromJson(reader)
                5 -> dateFrom = nullableStringAdapter.fromJson(reader)
                6 -> validTo = nullableStringAdapter.fromJson(reader)
                7 -> coordinates = nullableCoordinatesAdapter.fromJson(reader)
                -1 -> {
                    // For an unlisted key such as "rating", both the name and its value are
                    // consumed so that the next loop turn starts on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject comes only after hasNext reports no more names, closing the object that
        // beginObject opened.
        reader.endObject()
        return MwTourCondition(
            category = category,
            title = title,
            description = description,
            author = author,
            geoJson = geoJson,
            dateFrom = dateFrom,
            validTo = validTo,
            coordinates = coordinates
        )
    }

    override fun toJson(writer: JsonWriter, value_: MwTourCondition?) {
        // A null value is rejected rather than written. A nullable property needs this adapter
        // wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("author")
        nullableStringAdapter.toJson(writer, value_.author)
        writer.name("GeoJson")
        nullableStringAdapter.toJson(writer, value_.geoJson)
        writer.name("dateFrom")
        nullableStringAdapter.toJson(writer, value_.dateFrom)
        writer.name("validTo")
        nullableStringAdapter.toJson(writer, value_.validTo)
        writer.name("coordinates")
        nullableCoordinatesAdapter.toJson(writer, value_.coordinates)
        writer.endObject()
    }

    /**
     * Capacity 37 matches the result exactly: 21 characters for GeneratedJsonAdapter( plus 15 for
     * MwTourCondition plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("MwTourCondition")
        append(')')
    }
}
