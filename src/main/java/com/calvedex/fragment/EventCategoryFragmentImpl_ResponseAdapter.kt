/*
 * Converts EventCategoryFragment values to and from JSON through Apollo's Adapter interface.
 * fromJson collects fields into local variables and then builds the data class. toJson writes both
 * fields by name, each through a nullable Int or String adapter.
 */
package com.calvedex.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EventCategoryFragmentImpl_ResponseAdapter {
  public object EventCategoryFragment : Adapter<com.calvedex.fragment.EventCategoryFragment> {
    /**
     * selectName returns an index into this list, so its order must match the 0 and 1 branches in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id",
        "i18nName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.calvedex.fragment.EventCategoryFragment {
      // Fields absent from the JSON stay null in the built object.
      var id: Int? = null
      var i18nName: String? = null
      // Read known fields until the reader reports no further matching name
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> i18nName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.calvedex.fragment.EventCategoryFragment(
        id = id,
        i18nName = i18nName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.calvedex.fragment.EventCategoryFragment,
    ) {
      // Only names and values are written here; no beginObject or endObject call is made.
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("i18nName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.i18nName)
    }
  }
}
