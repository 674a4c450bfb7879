package com.calvedex.adapter

import B1.b_2
import B1.d_2
import B1.y_2

import D4.i_2

import E1.f_2
import E1.g_2

import com.calvedex.EventCategoriesQuery
import com.calvedex.fragment.EventCategoryFragmentImpl_ResponseAdapter

/**
 * Adapters for the categories query response, nested as Data, then DataObjects, then a list of
 * Category entries.
 */
object EventCategoriesQuery_ResponseAdapter {
  object Data : b_2<EventCategoriesQuery.Data> {
    val RESPONSE_NAMES: List<String> =
        i_2.c("dataObjects")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventCategoriesQuery.Data {
      var dataObjects: EventCategoriesQuery.DataObjects? = null
      while (true) {
        // Reads fields named in RESPONSE_NAMES until an index outside the list comes back; that
        // index ends the loop.
        when (reader.T(RESPONSE_NAMES)) {
          0 -> dataObjects = d_2.b(DataObjects, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response with no dataObjects field leaves this null and fails here with a
      // NullPointerException.
      return EventCategoriesQuery.Data(
      dataObjects = dataObjects!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: EventCategoriesQuery.Data
    ) {
      writer.a0("dataObjects")
      d_2.b(DataObjects, false).toJson(writer, customScalarAdapters, value.dataObjects)
    }
  }

  object DataObjects : b_2<EventCategoriesQuery.DataObjects> {
    val RESPONSE_NAMES: List<String> =
        i_2.c("categories")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventCategoriesQuery.DataObjects {
      var categories: List<EventCategoriesQuery.Category>? = null
      while (true) {
        when (reader.T(RESPONSE_NAMES)) {
          0 -> {
            // The true flag differs from the false passed for DataObjects, so each array element
            // is handled differently from the single wrapper object.
            val categoryAdapter = d_2.b(Category, true)
            // read the JSON array element by element
            reader.h()
            val list = ArrayList<EventCategoriesQuery.Category>()
            while (reader.hasNext()) {
              list.add(categoryAdapter.fromJson(reader, customScalarAdapters))
            }
            reader.g()
            categories = list
          }
          else -> break
        }
      }

      // An empty array gives an empty list, but an absent categories field throws here.
      return EventCategoriesQuery.DataObjects(
        categories = categories!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: EventCategoriesQuery.DataObjects
    ) {
      writer.a0("categories")
      val categoryAdapter = d_2.b(Category, true)
      // write the categories as a JSON array
      writer.h()
      for (category in value.categories) {
        categoryAdapter.toJson(writer, customScalarAdapters, category)
      }
      writer.g()
    }
  }

  object Category : b_2<EventCategoriesQuery.Category> {
    val RESPONSE_NAMES: List<String> =
        i_2.c("__typename")

    /**
     * Only __typename is read in this pass; the remaining fields belong to the fragment adapter.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventCategoriesQuery.Category {
      var __typename: String? = null
      while (true) {
        when (reader.T(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter read the same object again from its start, so no field
      // is lost to the first pass.
      reader.rewind()
      val eventCategoryFragment = EventCategoryFragmentImpl_ResponseAdapter.EventCategoryFragment.fromJson(reader, customScalarAdapters)
    // A category without __typename throws here, after the fragment has already been parsed.
    return EventCategoriesQuery.Category(
          __typename!!
          ,
          eventCategoryFragment
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: EventCategoriesQuery.Category
    ) {
      writer.a0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object as __typename, with no key of its own.
      EventCategoryFragmentImpl_ResponseAdapter.EventCategoryFragment.toJson(writer, customScalarAdapters, value.eventCategoryFragment)
    }
  }
}
