/*
 * Converts the sort-field enum to and from its JSON string form. fromJson reads a string and maps
 * it with safeValueOf, and toJson writes the enum's rawValue back.
 */
package com.calvedex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.calvedex.type.EventDateSortFields

object EventDateSortFields_ResponseAdapter : Adapter<EventDateSortFields> {
  /**
   * The !! makes a JSON null fail here instead of reaching safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventDateSortFields = EventDateSortFields.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventDateSortFields,
  ) {
    writer.value(value.rawValue)
  }
}
