package com.calvedex.adapter

import B1.b_2
import B1.d_2
import B1.y_2

import D4.i_2

import E1.f_2
import E1.g_2

import com.calvedex.EventRegionsQuery
import com.calvedex.fragment.EventRegionFragmentImpl_ResponseAdapter

/**
 * Adapters for the regions query response; the layout mirrors the categories query.
 */
object EventRegionsQuery_ResponseAdapter {
  object Data : b_2<EventRegionsQuery.Data> {
    val RESPONSE_NAMES: List<String> =
        i_2.c("dataObjects")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventRegionsQuery.Data {
      var dataObjects: EventRegionsQuery.DataObjects? = null
      while (true) {
        // Field indices come from RESPONSE_NAMES, and any other index ends the loop.
        when (reader.T(RESPONSE_NAMES)) {
          0 -> dataObjects = d_2.b(DataObjects, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws when the response has no dataObjects field.
      return EventRegionsQuery.Data(
      dataObjects = dataObjects!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: EventRegionsQuery.Data
    ) {
      writer.a0("dataObjects")
      d_2.b(DataObjects, false).toJson(writer, customScalarAdapters, value.dataObjects)
    }
  }

  object DataObjects : b_2<EventRegionsQuery.DataObjects> {
    val RESPONSE_NAMES: List<String> =
        i_2.c("regions")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventRegionsQuery.DataObjects {
      var regions: List<EventRegionsQuery.Region>? = null
      while (true) {
        when (reader.T(RESPONSE_NAMES)) {
          0 -> {
            // Each region element is read with the true flag, unlike the single DataObjects
            // wrapper.
            val regionAdapter = d_2.b(Region, true)
            // read the JSON array element by element
            reader.h()
            val list = ArrayList<EventRegionsQuery.Region>()
            while (reader.hasNext()) {
              list.add(regionAdapter.fromJson(reader, customScalarAdapters))
            }
            reader.g()
            regions = list
          }
          else -> break
        }
      }

      // An absent regions field throws here, while an empty array passes as an empty list.
      return EventRegionsQuery.DataObjects(
        regions = regions!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: EventRegionsQuery.DataObjects
    ) {
      writer.a0("regions")
      val regionAdapter = d_2.b(Region, true)
      // write the regions as a JSON array
      writer.h()
      for (region in value.regions) {
        regionAdapter.toJson(writer, customScalarAdapters, region)
      }
      writer.g()
    }
  }

  object Region : b_2<EventRegionsQuery.Region> {
    val RESPONSE_NAMES: List<String> =
        i_2.c("__typename")

    /**
     * The first pass reads only __typename; the fragment adapter reads the rest.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventRegionsQuery.Region {
      var __typename: String? = null
      while (true) {
        when (reader.T(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start after the fields already read and
      // miss them.
      reader.rewind()
      val eventRegionFragment = EventRegionFragmentImpl_ResponseAdapter.EventRegionFragment.fromJson(reader, customScalarAdapters)
    return EventRegionsQuery.Region(
          __typename!!
          ,
          eventRegionFragment
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: EventRegionsQuery.Region
    ) {
      writer.a0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object directly after __typename.
      EventRegionFragmentImpl_ResponseAdapter.EventRegionFragment.toJson(writer, customScalarAdapters, value.eventRegionFragment)
    }
  }
}
