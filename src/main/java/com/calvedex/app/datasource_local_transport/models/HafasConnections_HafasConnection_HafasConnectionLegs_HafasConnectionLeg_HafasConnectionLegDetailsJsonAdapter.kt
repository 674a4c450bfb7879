/*
 * Maps one details entry, an element of a leg's "Product" array, to HafasConnectionLegDetails and
 * back. It reads the strings "name", "line" and "catOut" through one shared nullable String
 * adapter. "catOut" is stored as vehicleType, the only key in this class whose property has a
 * different name.
 */
package com.calvedex.app.datasource_local_transport.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class HafasConnections_HafasConnection_HafasConnectionLegs_HafasConnectionLeg_HafasConnectionLegDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg.HafasConnectionLegDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "line", "catOut")

    /**
     * This adapter is shared by all three fields, and a JSON null for any of them gives null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg.HafasConnectionLegDetails {
        var name: String? = null
        var line: String? = null
        var catOut: String? = null

        // For example, {"name":"Bus 12","catOut":"Bus","extra":1} gives name "Bus 12", line null
        // and vehicleType "Bus"; the -1 branch skips "extra".
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)

                1 -> line = nullableStringAdapter.fromJson(reader)

                2 -> catOut = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg.HafasConnectionLegDetails(
            name = name,
            line = line,
            vehicleType = catOut,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg.HafasConnectionLegDetails?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in the order name, line, catOut. vehicleType goes back out under
        // "catOut", so fromJson can read the output again.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("line")
        nullableStringAdapter.toJson(writer, value_.line)

        writer.name("catOut")
        nullableStringAdapter.toJson(writer, value_.vehicleType)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter" +
                "(HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg.HafasConnectionLegDetails)"
}
