/*
 * Reads and writes the response of the event-categories query, nested as Data, then DataObjects,
 * then each Category. Data holds one required dataObjects object, and that object holds a required
 * array of categories. Each category carries its __typename plus a fragment parsed by
 * EventCategoryFragmentImpl_ResponseAdapter. Every category object is buffered through obj(true),
 * so Category.fromJson can rewind and hand the same object to the fragment adapter. Writing
 * follows the same nesting and key order.
 */
package com.calvedex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.calvedex.EventCategoriesQuery
import com.calvedex.fragment.EventCategoryFragmentImpl_ResponseAdapter

object EventCategoriesQuery_ResponseAdapter {
  object Data : Adapter<EventCategoriesQuery.Data> {
    /**
     * Position in this list is the index selectName returns: index 0 selects dataObjects, and any
     * other result ends the read loop.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("dataObjects")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventCategoriesQuery.Data {
      var dataObjects: EventCategoriesQuery.DataObjects? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dataObjects = DataObjects.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // dataObjects!! throws a NullPointerException when the object had no dataObjects key, so a
      // missing field fails the whole parse rather than producing null.
      return EventCategoriesQuery.Data(
      dataObjects = dataObjects!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventCategoriesQuery.Data
    ) {
      writer.name("dataObjects")
      DataObjects.obj(false).toJson(writer, customScalarAdapters, value.dataObjects)
    }
  }

  object DataObjects : Adapter<EventCategoriesQuery.DataObjects> {
    val RESPONSE_NAMES: List<String> =
        listOf("categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventCategoriesQuery.DataObjects {
      var categories: List<EventCategoriesQuery.Category>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj(true) buffers each category object, which Category.fromJson needs because it
            // calls reader.rewind() to read that same object a second time.
            val categoryAdapter = Category.obj(true)
            // read the JSON array element by element
            reader.beginArray()
            val list = ArrayList<EventCategoriesQuery.Category>()
            while (reader.hasNext()) {
              list.add(categoryAdapter.fromJson(reader, customScalarAdapters))
            }
            reader.endArray()
            // An empty JSON array gives an empty list, not null, and an array of three elements
            // gives a three-item list in response order.
            categories = list
          }
          else -> break
        }
      }

      return EventCategoriesQuery.DataObjects(
        categories = categories!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventCategoriesQuery.DataObjects
    ) {
      writer.name("categories")
      val categoryAdapter = Category.obj(true)
      // write the categories as a JSON array
      writer.beginArray()
      for (category in value.categories) {
        categoryAdapter.toJson(writer, customScalarAdapters, category)
      }
      writer.endArray()
    }
  }

  object Category : Adapter<EventCategoriesQuery.Category> {
    val RESPONSE_NAMES: List<String> =
        listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventCategoriesQuery.Category {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of the buffered category object, so the fragment
      // adapter sees every field again, including __typename and any fields this loop did not
      // select.
      reader.rewind()
      val eventCategoryFragment = EventCategoryFragmentImpl_ResponseAdapter.EventCategoryFragment.fromJson(reader, customScalarAdapters)
    return EventCategoriesQuery.Category(
          __typename!!
          ,
          eventCategoryFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventCategoriesQuery.Category
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own fields into the same JSON object after __typename, inside the
      // braces that the obj wrapper opens and closes.
      EventCategoryFragmentImpl_ResponseAdapter.EventCategoryFragment.toJson(writer, customScalarAdapters, value.eventCategoryFragment)
    }
  }
}
