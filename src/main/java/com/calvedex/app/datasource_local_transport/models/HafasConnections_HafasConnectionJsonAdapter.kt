/*
 * Converts one JSON connection object to a HafasConnection and back, handling only its "LegList"
 * key. The value under that key goes to the adapter Moshi supplies for HafasConnectionLegs, which
 * parses or writes everything nested inside, so this class only opens and closes the outer braces.
 */
package com.calvedex.app.datasource_local_transport.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class HafasConnections_HafasConnectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HafasConnections.HafasConnection>() {
    /**
     * Only "LegList" is known, as index 0; selectName reports any other name as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("LegList")

    private val nullableHafasConnectionLegsAdapter:
            JsonAdapter<HafasConnections.HafasConnection.HafasConnectionLegs?> =
                moshi.adapter(
                    HafasConnections.HafasConnection.HafasConnectionLegs::class.java,
                    emptySet(), "connectionLegs"
                )

    override fun fromJson(reader: JsonReader): HafasConnections.HafasConnection {
        var connectionLegs: HafasConnections.HafasConnection.HafasConnectionLegs? = null

        // A missing "LegList" key leaves connectionLegs null. A repeated key keeps the last value,
        // since each match overwrites the variable.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> connectionLegs = nullableHafasConnectionLegsAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HafasConnections.HafasConnection(
            connectionLegs = connectionLegs,
        )
    }

    override fun toJson(writer: JsonWriter, value_: HafasConnections.HafasConnection?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("LegList")
        nullableHafasConnectionLegsAdapter.toJson(writer, value_.connectionLegs)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(HafasConnections.HafasConnection)"
}
