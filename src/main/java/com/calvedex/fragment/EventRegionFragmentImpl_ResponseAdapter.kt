/*
 * Converts a region fragment between JSON and EventRegionFragment, matching id and i18nName by
 * their index in RESPONSE_NAMES and leaving any absent field null. fromJson expects a reader
 * already inside the object, and toJson writes both keys, nulls included, into an object the
 * caller has opened.
 */
package com.calvedex.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object EventRegionFragmentImpl_ResponseAdapter {
  public object EventRegionFragment : Adapter<com.calvedex.fragment.EventRegionFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "i18nName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.calvedex.fragment.EventRegionFragment {
      var id: Int? = null
      var i18nName: String? = null
      // Example: {"i18nName": null} yields index 1, stores null and ends the loop, with id also
      // null, so an absent field and a null field give the same result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> i18nName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventRegionFragment(
        id = id,
        i18nName = i18nName
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvedex.fragment.EventRegionFragment,
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("i18nName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.i18nName)
    }
  }
}
