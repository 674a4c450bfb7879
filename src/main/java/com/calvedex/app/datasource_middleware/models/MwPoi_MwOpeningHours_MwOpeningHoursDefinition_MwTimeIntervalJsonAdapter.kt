/*
 * Converts a single time interval made of three optional strings to and from JSON, and all three
 * go through one shared nullable String adapter. The JSON key "name" is read into and written from
 * the property dayName; "timeFrom" and "timeTo" keep the same name on both sides. Every field is
 * optional, so an empty object {} yields an interval whose three fields are all null.
 */
package com.calvedex.app.datasource_middleware.models

import com.calvedex.app.datasource_middleware.models.MwPoi.MwOpeningHours.MwOpeningHoursDefinition.MwTimeInterval
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MwPoi_MwOpeningHours_MwOpeningHoursDefinition_MwTimeIntervalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MwTimeInterval>() {

    /**
     * Indexes 0, 1 and 2 correspond to dayName, timeFrom and timeTo in the when below. For
     * example, {"name":"Mon","timeTo":"12:00"} gives dayName "Mon", timeFrom null and timeTo
     * "12:00".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "timeFrom", "timeTo")

    /**
     * One String adapter serves all three fields, because they share the same type and
     * nullability.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dayName")

    override fun fromJson(reader: JsonReader): MwTimeInterval {
        var dayName: String? = null
        var timeFrom: String? = null
        var timeTo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dayName = nullableStringAdapter.fromJson(reader)
                1 -> timeFrom = nullableStringAdapter.fromJson(reader)
                2 -> timeTo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MwTimeInterval(
            dayName = dayName,
            timeFrom = timeFrom,
            timeTo = timeTo,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MwTimeInterval?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The writer uses "name", not "dayName", so serialising an interval and parsing it back
        // restores the same dayName.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.dayName)
        writer.name("timeFrom")
        nullableStringAdapter.toJson(writer, value_.timeFrom)
        writer.name("timeTo")
        nullableStringAdapter.toJson(writer, value_.timeTo)
        writer.endObject()
    }

    /**
     * 82 = 21 + 60 for the nested type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(82) {
        append("GeneratedJsonAdapter(").append("MwPoi.MwOpeningHours.MwOpeningHoursDefinition.MwTimeInterval")
            .append(')')
    }
}
