/*
 * Serializes the variables of the challenge display query into JSON in a fixed order: id,
 * language, pseudonym, deviceId and appearanceFilter, with the last written as a nested object.
 * Reading variables back from JSON is not supported.
 */
package com.calvedex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.writeAny
import com.apollographql.apollo3.api.obj
import com.calvedex.DisplayChallengeQuery
import com.calvedex.type.adapter.AppearanceFilter_InputAdapter

object DisplayChallengeQuery_VariablesAdapter : Adapter<DisplayChallengeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DisplayChallengeQuery {
    // Variables are only sent, never read, so this direction throws at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DisplayChallengeQuery
  ) {
    writer.name("id")
    // writeAny writes id according to its runtime type rather than through a typed adapter such as
    // StringAdapter.
    writer.writeAny(value.id)

    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters, value.language)

    writer.name("pseudonym")
    StringAdapter.toJson(writer, customScalarAdapters, value.pseudonym)

    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("appearanceFilter")
    // obj(false) wraps AppearanceFilter_InputAdapter, so the filter's fields are written inside
    // their own begin and end object and not buffered.
    AppearanceFilter_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.appearanceFilter)
  }
}
