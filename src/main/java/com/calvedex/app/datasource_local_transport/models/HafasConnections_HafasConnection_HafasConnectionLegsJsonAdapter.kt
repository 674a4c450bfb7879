/*
 * Reads and writes the object found under "LegList", whose single "Leg" key holds an array of
 * legs. A Moshi List adapter builds the list and runs each element through the adapter for the leg
 * type. Unknown keys are skipped on read, and only "Leg" is written.
 */
package com.calvedex.app.datasource_local_transport.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class HafasConnections_HafasConnection_HafasConnectionLegsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HafasConnections.HafasConnection.HafasConnectionLegs>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Leg")

    /**
     * Types.newParameterizedType builds the List<HafasConnectionLeg> type, so Moshi returns a
     * collection adapter instead of one for a single leg. A JSON null under "Leg" gives a null
     * list.
     */
    private val nullableListOfHafasConnectionLegAdapter:
            JsonAdapter<List<HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg>?> =
                moshi.adapter(Types.newParameterizedType(MutableList::class.java, HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg::class.java),
                    emptySet(), "connectionLegsList")

    override fun fromJson(reader: JsonReader): HafasConnections.HafasConnection.HafasConnectionLegs {
        var connectionLegsList: List<HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> connectionLegsList = nullableListOfHafasConnectionLegAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown value must be consumed after its name, or the next selectName
                    // would meet that value where it expects a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HafasConnections.HafasConnection.HafasConnectionLegs(
            connectionLegsList = connectionLegsList
        )
    }

    override fun toJson(writer: JsonWriter, value_: HafasConnections.HafasConnection.HafasConnectionLegs?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // When connectionLegsList is null, the name "Leg" is still passed, but with default
        // settings Moshi's writer drops a name whose value is null, so the output is {}.
        writer.beginObject()
        writer.name("Leg")
        nullableListOfHafasConnectionLegAdapter.toJson(writer, value_.connectionLegsList)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(HafasConnections.HafasConnection.HafasConnectionLegs)"
}
