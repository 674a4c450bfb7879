/*
 * Reads and writes the response of the event-regions query, nested as Data, then DataObjects, then
 * a list of Region entries. Both dataObjects and regions are required, and a missing one fails the
 * parse. Each region object is buffered through obj(true), so Region.fromJson can read __typename,
 * rewind, and let EventRegionFragmentImpl_ResponseAdapter parse the same object from the start.
 * Writing follows the same nesting.
 */
package com.calvedex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.calvedex.EventRegionsQuery
import com.calvedex.fragment.EventRegionFragmentImpl_ResponseAdapter

object EventRegionsQuery_ResponseAdapter {
  object Data : Adapter<EventRegionsQuery.Data> {
    /**
     * selectName returns 0 for dataObjects, and any other result stops the loop.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("dataObjects")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventRegionsQuery.Data {
      var dataObjects: EventRegionsQuery.DataObjects? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dataObjects = DataObjects.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without dataObjects leaves the variable null, and the !! then throws a
      // NullPointerException.
      return EventRegionsQuery.Data(
      dataObjects = dataObjects!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventRegionsQuery.Data
    ) {
      writer.name("dataObjects")
      DataObjects.obj(false).toJson(writer, customScalarAdapters, value.dataObjects)
    }
  }

  object DataObjects : Adapter<EventRegionsQuery.DataObjects> {
    val RESPONSE_NAMES: List<String> =
        listOf("regions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventRegionsQuery.DataObjects {
      var regions: List<EventRegionsQuery.Region>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // Buffering each element with obj(true) is needed because Region.fromJson rewinds the
            // reader after reading __typename.
            val regionAdapter = Region.obj(true)
            // read the JSON array element by element
            reader.beginArray()
            val list = ArrayList<EventRegionsQuery.Region>()
            while (reader.hasNext()) {
              list.add(regionAdapter.fromJson(reader, customScalarAdapters))
            }
            reader.endArray()
            // An empty regions array yields an empty, non-null list, so only a missing key
            // triggers the later !! failure.
            regions = list
          }
          else -> break
        }
      }

      return EventRegionsQuery.DataObjects(
        regions = regions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventRegionsQuery.DataObjects
    ) {
      writer.name("regions")
      val regionAdapter = Region.obj(true)
      // write the regions as a JSON array
      writer.beginArray()
      for (region in value.regions) {
        regionAdapter.toJson(writer, customScalarAdapters, region)
      }
      writer.endArray()
    }
  }

  object Region : Adapter<EventRegionsQuery.Region> {
    val RESPONSE_NAMES: List<String> =
        listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventRegionsQuery.Region {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind moves back to the start of the buffered region object, so the fragment adapter
      // reads all of its fields, not only those after __typename.
      reader.rewind()
      val eventRegionFragment = EventRegionFragmentImpl_ResponseAdapter.EventRegionFragment.fromJson(reader, customScalarAdapters)
    return EventRegionsQuery.Region(
          __typename!!
          ,
          eventRegionFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventRegionsQuery.Region
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the same JSON object directly after __typename, with
      // no nested key of their own.
      EventRegionFragmentImpl_ResponseAdapter.EventRegionFragment.toJson(writer, customScalarAdapters, value.eventRegionFragment)
    }
  }
}
