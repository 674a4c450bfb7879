package com.calvedex.type.adapter

import B1.Adapter
import B1.Adapters
import B1.CustomScalarAdapters
import B1.Optional
import E1.JsonReader
import E1.JsonWriter

import com.calvedex.type.Pagination

import w6.Errors

/**
 * Writes page and pageSize only when Present, so the page size used when they are absent is not
 * set in this code.
 */
object Pagination_InputAdapter : Adapter<Pagination> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Pagination = throw Errors.inputTypeError(reader, "reader", customScalarAdapters,
      "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Pagination,
  ) {
    // No range check is made, which means zero or negative values are written exactly as they are
    // given.
    if (value.page is Optional.Present) {
      writer.name("page")
      Adapters.optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.page)
    }

    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      Adapters.optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.pageSize)
    }
  }
}
