/*
 * Moshi JsonAdapter for HafasConnections. It matches only the Trip key and hands that value to a
 * list adapter fetched from Moshi for HafasConnection, while other keys are skipped. Writing emits
 * a single Trip entry through the same list adapter.
 */
package com.calvedex.app.datasource_local_transport.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class HafasConnectionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HafasConnections>() {
  /**
   * selectName returns 0 for Trip and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Trip")

  private val nullableListOfHafasConnectionAdapter:
      JsonAdapter<List<HafasConnections.HafasConnection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HafasConnections.HafasConnection::class.java),
      emptySet(), "trips")

  override fun fromJson(reader: JsonReader): HafasConnections {
    // trips stays null if Trip is absent, and if Trip appears twice the last value wins.
    var trips: List<HafasConnections.HafasConnection>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> trips = nullableListOfHafasConnectionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HafasConnections(
        trips = trips
    )
  }

  override fun toJson(writer: JsonWriter, value_: HafasConnections?) {
    // A null top-level value is rejected here, while wrapping the adapter with nullSafe() lets
    // nulls through.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Trip")
    // The Trip name is always written; how a null list is emitted depends on the list adapter and
    // writer settings.
    nullableListOfHafasConnectionAdapter.toJson(writer, value_.trips)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HafasConnections").append(')')
    }
}
