package com.calvedex.adapter

import B1.Adapter
import B1.Adapters
import B1.CustomScalarAdapters
import E1.JsonReader
import E1.JsonWriter
import E1.JsonWriters
import com.calvedex.DisplayChallengeQuery
import com.calvedex.type.adapter.AppearanceFilter_InputAdapter

object DisplayChallengeQuery_VariablesAdapter : Adapter<DisplayChallengeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DisplayChallengeQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DisplayChallengeQuery
  ) {
    writer.name("id")
    // id is written as whatever value it holds via writeAny, with no typed adapter.
    JsonWriters.writeAny(writer, value.id)

    writer.name("language")
    Adapters.string.toJson(writer, customScalarAdapters, value.language)

    writer.name("pseudonym")
    Adapters.string.toJson(writer, customScalarAdapters, value.pseudonym)

    writer.name("deviceId")
    Adapters.string.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("appearanceFilter")
    // The filter is written as a nested object through its input adapter; false means no buffering
    // is needed.
    Adapters.obj(AppearanceFilter_InputAdapter, false).toJson(writer, customScalarAdapters, value.appearanceFilter)
  }
}
