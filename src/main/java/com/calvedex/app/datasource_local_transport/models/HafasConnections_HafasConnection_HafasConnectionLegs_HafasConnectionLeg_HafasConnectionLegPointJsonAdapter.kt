/*
 * Converts the point at either end of a leg between a JSON object holding "name" and "time"
 * strings and HafasConnectionLegPoint. Both fields use one nullable String adapter. The leg holds
 * this point type for both origin and destination, so any change here affects both ends.
 */
package com.calvedex.app.datasource_local_transport.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class HafasConnections_HafasConnection_HafasConnectionLegs_HafasConnectionLeg_HafasConnectionLegPointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg.HafasConnectionLegPoint>() {
    /**
     * time stays the raw string from JSON; nothing here parses it or checks its format.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "time")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg.HafasConnectionLegPoint {
        var name: String? = null
        var time: String? = null

        // An empty object {} gives a point whose name and time are both null. A value that is not
        // an object fails at beginObject with an exception, before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)

                1 -> time = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg.HafasConnectionLegPoint(
            name = name,
            time = time,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg.HafasConnectionLegPoint?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Both names are always passed, time after name. With default writer settings a null value
        // drops its name, so a point that has only a name writes {"name":"A"}.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("time")
        nullableStringAdapter.toJson(writer, value_.time)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter" +
                "(HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg.HafasConnectionLegPoint)"
}
