/*
 * Writes paging parameters, page and pageSize, as fields of an object the caller opens, each only
 * when it is Optional.Present.
 */
package com.calvedex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import com.calvedex.type.Pagination

object Pagination_InputAdapter : Adapter<Pagination> {
  /**
   * Paging input is never decoded; calling this throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Pagination = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Pagination,
  ) {
    // Both values pass through NullableAnyAdapter, which writes them by their runtime type;
    // Present(null) writes an explicit null rather than dropping the key.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }

    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
  }
}
