package com.calvedex.type.adapter

import B1.Adapter
import B1.Adapters
import B1.CustomScalarAdapters
import B1.ListAdapter
import B1.Optional
import E1.JsonReader
import E1.JsonWriter

import com.calvedex.type.EventFilter

import w6.Errors

/**
 * Serialises an event filter as a JSON object and only writes fields whose Optional is Present, so
 * absent fields are left out entirely.
 */
object EventFilter_InputAdapter : Adapter<EventFilter> {
  /**
   * Filters are only ever sent, never read back, so reading always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventFilter = throw Errors.inputTypeError(reader, "reader", customScalarAdapters,
      "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventFilter,
  ) {
    // Present(null) still writes the name and then a JSON null, which differs from leaving the
    // field out.
    if (value.or is Optional.Present) {
      writer.name("or")
      // The or, and and not fields nest lists of the same filter type, so a filter tree is written
      // by recursion into this same adapter.
      Adapters.optional(Adapters.nullable(ListAdapter(Adapters.inputObject(EventFilter_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value.or)
    }

    if (value.and is Optional.Present) {
      writer.name("and")
      Adapters.optional(Adapters.nullable(ListAdapter(Adapters.inputObject(EventFilter_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value.and)
    }

    if (value.not is Optional.Present) {
      writer.name("not")
      Adapters.optional(Adapters.nullable(ListAdapter(Adapters.inputObject(EventFilter_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value.not)
    }

    if (value.id is Optional.Present) {
      writer.name("id")
      Adapters.optional(Adapters.nullable(Adapters.inputObject(IntPredicate_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.id)
    }

    if (value.permaLink is Optional.Present) {
      writer.name("permaLink")
      Adapters.optional(Adapters.nullable(Adapters.inputObject(StringPredicate_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.permaLink)
    }

    // fromDate and toDate are written as plain nullable ints with no conversion applied here.
    if (value.fromDate is Optional.Present) {
      writer.name("fromDate")
      Adapters.optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.fromDate)
    }

    if (value.toDate is Optional.Present) {
      writer.name("toDate")
      Adapters.optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.toDate)
    }

    if (value.categories is Optional.Present) {
      writer.name("categories")
      Adapters.optional(Adapters.nullable(Adapters.inputObject(IntArrayPredicate_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.categories)
    }

    if (value.criteria is Optional.Present) {
      writer.name("criteria")
      Adapters.optional(Adapters.nullable(Adapters.inputObject(IntArrayPredicate_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.criteria)
    }

    if (value.geoFilter is Optional.Present) {
      writer.name("geoFilter")
      Adapters.optional(Adapters.nullable(Adapters.inputObject(GeoFilter_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.geoFilter)
    }

    if (value.eventLocation is Optional.Present) {
      writer.name("eventLocation")
      Adapters.optional(Adapters.nullable(Adapters.inputObject(EventLocationFilter_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.eventLocation)
    }

    if (value.regions is Optional.Present) {
      writer.name("regions")
      Adapters.optional(Adapters.nullable(Adapters.inputObject(IntArrayPredicate_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.regions)
    }

    if (value.contributor is Optional.Present) {
      writer.name("contributor")
      Adapters.optional(Adapters.nullable(Adapters.inputObject(IntPredicate_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.contributor)
    }

    // fulltext goes out as a raw nullable string, and an empty string is written as it is.
    if (value.fulltext is Optional.Present) {
      writer.name("fulltext")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.fulltext)
    }
  }
}
