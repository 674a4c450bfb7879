/*
 * Maps one leg object between JSON and HafasConnectionLeg, with keys renamed on the way: "Origin"
 * and "Destination" become the origin and destination points, "Product" becomes the details list,
 * and "type" becomes movementType. Points and details go to adapters Moshi supplies for their
 * types, and the type string goes to Moshi's String adapter. Reading fills four nullable locals in
 * whatever order the keys arrive, then builds the leg after the closing brace is consumed. Writing
 * emits the keys in a fixed order.
 */
package com.calvedex.app.datasource_local_transport.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class HafasConnections_HafasConnection_HafasConnectionLegs_HafasConnectionLegJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg>() {
    /**
     * selectName returns a position in this list, so branches 0 to 3 in fromJson must stay aligned
     * with the order here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Origin", "Destination", "Product", "type",
    )

    /**
     * One instance serves both origin and destination, because both use the same point type. The
     * "origin" argument is the field name Moshi uses when reporting a lookup failure.
     */
    private val nullableHafasConnectionLegPointAdapter:
            JsonAdapter<HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg.HafasConnectionLegPoint?> =
                moshi.adapter(
                    HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg.HafasConnectionLegPoint::class.java,
                    emptySet(), "origin"
                )

    private val nullableListOfHafasConnectionLegDetailsAdapter:
            JsonAdapter<List<HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg.HafasConnectionLegDetails>?> =
                moshi.adapter(
                    Types.newParameterizedType(
                        MutableList::class.java,
                        HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg.HafasConnectionLegDetails::class.java
                    ), emptySet(), "details"
                )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "movementType")

    override fun fromJson(reader: JsonReader): HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg {
        var origin:
                HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg.HafasConnectionLegPoint? = null
        var destination:
                HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg.HafasConnectionLegPoint? = null
        var connectionLeg: List<HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg.HafasConnectionLegDetails>? = null
        var connectionLegMovementType: String? = null

        // For example, {"type":"WALK","Origin":{"name":"A","time":"10:00"}} sets the movement type
        // to "WALK" and origin to point A at "10:00", and leaves destination and details null.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> origin = nullableHafasConnectionLegPointAdapter.fromJson(reader)

                1 -> destination = nullableHafasConnectionLegPointAdapter.fromJson(reader)

                2 -> connectionLeg = nullableListOfHafasConnectionLegDetailsAdapter.fromJson(reader)

                3 -> connectionLegMovementType = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg(
            origin = origin,
            destination = destination,
            details = connectionLeg,
            movementType = connectionLegMovementType
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in the order Origin, Destination, Product, type, whatever order the
        // input had, so a round trip can reorder them. With default writer settings, null values
        // drop their names.
        writer.beginObject()
        writer.name("Origin")
        nullableHafasConnectionLegPointAdapter.toJson(writer, value_.origin)
        writer.name("Destination")
        nullableHafasConnectionLegPointAdapter.toJson(writer, value_.destination)
        writer.name("Product")
        nullableListOfHafasConnectionLegDetailsAdapter.toJson(writer, value_.details)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.movementType)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg)"
}
