/*
 * Writes an event search filter as the fields of a JSON object, emitting only the properties that
 * are Optional.Present and skipping Absent ones entirely. The caller opens and closes the object,
 * as the obj(false) wrappers here do for every nested filter. Nested logic filters recurse through
 * this same adapter, and the remaining fields are handed to the predicate, geo and location
 * adapters in this package.
 */
package com.calvedex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

import com.calvedex.type.EventFilter

object EventFilter_InputAdapter : Adapter<EventFilter> {
  /**
   * Input filters are only sent, never read, so decoding one always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventFilter = throw IllegalStateException("Input type used in output position")

  /**
   * Field order in the output follows the order of these checks; Present(null) writes an explicit
   * null, whereas Absent leaves the key out.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventFilter,
  ) {
    // or, and and not each hold a list of nested filters; every element goes through this adapter
    // wrapped in its own object, so or = Present(listOf(a, b)) becomes "or": [{...a}, {...b}].
    if (value.or is Optional.Present) {
      writer.name("or")
      ListAdapter(EventFilter_InputAdapter.obj(false)).nullable().present().toJson(writer, customScalarAdapters, value.or)
    }

    if (value.and is Optional.Present) {
      writer.name("and")
      ListAdapter(EventFilter_InputAdapter.obj(false)).nullable().present().toJson(writer, customScalarAdapters, value.and)
    }

    if (value.not is Optional.Present) {
      writer.name("not")
      ListAdapter(EventFilter_InputAdapter.obj(false)).nullable().present().toJson(writer, customScalarAdapters, value.not)
    }

    // Single-predicate fields use obj(false) so the predicate adapter's bare name/value pairs land
    // inside braces, for example id with eq = Present(5) becomes "id": {"eq": 5}.
    if (value.id is Optional.Present) {
      writer.name("id")
      IntPredicate_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.permaLink is Optional.Present) {
      writer.name("permaLink")
      StringPredicate_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.permaLink)
    }

    // fromDate and toDate go through NullableAnyAdapter, which writes the held value by its
    // runtime type rather than through a typed scalar adapter.
    if (value.fromDate is Optional.Present) {
      writer.name("fromDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.fromDate)
    }

    if (value.toDate is Optional.Present) {
      writer.name("toDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.toDate)
    }

    if (value.categories is Optional.Present) {
      writer.name("categories")
      IntArrayPredicate_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.categories)
    }

    if (value.criteria is Optional.Present) {
      writer.name("criteria")
      IntArrayPredicate_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.criteria)
    }

    if (value.geoFilter is Optional.Present) {
      writer.name("geoFilter")
      GeoFilter_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.geoFilter)
    }

    if (value.eventLocation is Optional.Present) {
      writer.name("eventLocation")
      EventLocationFilter_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.eventLocation)
    }

    if (value.regions is Optional.Present) {
      writer.name("regions")
      IntArrayPredicate_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.regions)
    }

    if (value.contributor is Optional.Present) {
      writer.name("contributor")
      IntPredicate_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.contributor)
    }

    // fulltext is written as a plain nullable string, not as a predicate object.
    if (value.fulltext is Optional.Present) {
      writer.name("fulltext")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fulltext)
    }
  }
}
