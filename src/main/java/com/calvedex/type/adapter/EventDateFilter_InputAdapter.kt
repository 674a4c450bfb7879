/*
 * Writes an EventDateFilter as keys of a GraphQL input object, handing each nested filter to its
 * own input adapter and each scalar to an Apollo built-in adapter. The or, and and not lists reuse
 * this same adapter, so filters nest to any depth and the same skip rules apply at every level.
 * fromJson throws since the input is only serialized, never read back.
 */
package com.calvedex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

import com.calvedex.type.EventDateFilter

internal object EventDateFilter_InputAdapter : Adapter<EventDateFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventDateFilter {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys go out in a fixed declaration order. Any field that is not a Optional.Present is skipped, so an
   * all-default filter writes nothing.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventDateFilter
  ) {
    // this.obj(false) wraps each list element in braces, so or =
    // Present(listOf(EventDateFilter(includeRunning = Present(true)))) writes
    // "or":[{"includeRunning":true}].
    if (value.or is Optional.Present) {
      writer.name("or")
      ListAdapter(this.obj(false)).nullable().present().toJson(writer, customScalarAdapters, value.or)
    }
    if (value.and is Optional.Present) {
      writer.name("and")
      ListAdapter(this.obj(false)).nullable().present().toJson(writer, customScalarAdapters, value.and)
    }
    // nullable() makes Present(null) write "not":null, while Absent writes nothing; the same holds
    // for every field below.
    if (value.not is Optional.Present) {
      writer.name("not")
      ListAdapter(this.obj(false)).nullable().present().toJson(writer, customScalarAdapters, value.not)
    }
    if (value.eventId is Optional.Present) {
      writer.name("eventId")
      IntPredicate_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.eventId)
    }
    // fromDate and toDate are untyped, so NullableAnyAdapter writes whatever value they hold, null
    // included.
    if (value.fromDate is Optional.Present) {
      writer.name("fromDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.fromDate)
    }
    if (value.toDate is Optional.Present) {
      writer.name("toDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.toDate)
    }
    if (value.startTime is Optional.Present) {
      writer.name("startTime")
      TimeRangeFilter_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.startTime)
    }
    // DateTimeRangeFilter_InputAdapter omits absent bounds, so Present(DateTimeRangeFilter())
    // writes "dateTimeRange":{}.
    if (value.dateTimeRange is Optional.Present) {
      writer.name("dateTimeRange")
      DateTimeRangeFilter_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.dateTimeRange)
    }
    // categories, criteria and regions share IntArrayPredicate_InputAdapter, as eventId and
    // contributor share IntPredicate_InputAdapter.
    if (value.categories is Optional.Present) {
      writer.name("categories")
      IntArrayPredicate_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.categories)
    }
    if (value.criteria is Optional.Present) {
      writer.name("criteria")
      IntArrayPredicate_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.criteria)
    }
    // geoFilter and eventLocation are nested objects written by their own input adapters, wrapped
    // in braces by obj(false).
    if (value.geoFilter is Optional.Present) {
      writer.name("geoFilter")
      GeoFilter_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.geoFilter)
    }
    if (value.eventLocation is Optional.Present) {
      writer.name("eventLocation")
      EventLocationFilter_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.eventLocation)
    }
    if (value.regions is Optional.Present) {
      writer.name("regions")
      IntArrayPredicate_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.regions)
    }
    if (value.contributor is Optional.Present) {
      writer.name("contributor")
      IntPredicate_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.contributor)
    }
    // fulltext and includeRunning are scalars, so no obj() wrapper is used, and a present null
    // writes a JSON null.
    if (value.fulltext is Optional.Present) {
      writer.name("fulltext")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.fulltext)
    }
    if (value.includeRunning is Optional.Present) {
      writer.name("includeRunning")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includeRunning)
    }
  }
}
