/*
 * Converts the JSON response of EventsByGeoDistanceQuery into its Kotlin model and back, with one
 * nested adapter per level. Data holds a nullable eventDates object, EventDates holds a required
 * Pagination and a list of Node, and each Node carries its __typename plus an EventDateFragment
 * read from the same JSON object. Each fromJson loops on selectName until it gets something other
 * than a listed index, then builds the model. Each toJson writes the same tree in the same key
 * order. Reading a Node depends on EventDates handing it a buffered element that can be rewound.
 */
package com.calvedex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.writeAny
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.calvedex.EventsByGeoDistanceQuery
import com.calvedex.fragment.EventDateFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object EventsByGeoDistanceQuery_ResponseAdapter {
  /**
   * @see [com.calvedex.EventsByGeoDistanceQuery.Data]
   */
  public object Data : Adapter<EventsByGeoDistanceQuery.Data> {
    /**
     * selectName returns a key's position in this list, so branch 0 in fromJson means eventDates;
     * the list and the when branches must be changed together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("eventDates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventsByGeoDistanceQuery.Data {
      var _eventDates: EventsByGeoDistanceQuery.EventDates? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null comes back as null through nullable(), and an absent key leaves
          // _eventDates unset, so both cases give Data(eventDates = null).
          0 -> _eventDates = EventDates.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return EventsByGeoDistanceQuery.Data(
        eventDates = _eventDates
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventsByGeoDistanceQuery.Data
    ) {
      writer.name("eventDates")
      // The same nullable wrapper is used on the way out, so a null eventDates is written as an
      // explicit JSON null rather than being left out.
      EventDates.obj(false).nullable().toJson(writer, customScalarAdapters, value.eventDates)
    }
  }

  /**
   * @see [com.calvedex.EventsByGeoDistanceQuery.EventDates]
   */
  public object EventDates : Adapter<EventsByGeoDistanceQuery.EventDates> {
    /**
     * Position 0 is pagination and 1 is nodes, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pagination", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventsByGeoDistanceQuery.EventDates {
      var _pagination: EventsByGeoDistanceQuery.Pagination? = null
      var _nodes: ArrayList<EventsByGeoDistanceQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Pagination is not wrapped in nullable(), so this branch expects an object value here.
          0 -> _pagination = Pagination.obj(false).fromJson(reader, customScalarAdapters)
          1 -> {
            // Read the nodes array element by element
            val nodeAdapter = Node.obj(true)
            reader.beginArray()
            val nodes = ArrayList<EventsByGeoDistanceQuery.Node>()
            while (reader.hasNext()) {
              // Each element goes through the buffered obj(true) adapter, which lets Node.fromJson
              // read __typename and then rewind to read the fragment from that same element.
              nodes.add(nodeAdapter.fromJson(reader, customScalarAdapters))
            }
            reader.endArray()
            _nodes = nodes
          }
          else -> break
        }
      }
      // Both fields are required: if pagination or nodes never appeared in the object, the
      // matching !! throws a NullPointerException instead of building a partial EventDates. An
      // empty array gives an empty list.
      return EventsByGeoDistanceQuery.EventDates(
        pagination = _pagination!!,
        nodes = _nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventsByGeoDistanceQuery.EventDates
    ) {
      writer.name("pagination")
      Pagination.obj(false).toJson(writer, customScalarAdapters,
          value.pagination)
      writer.name("nodes")
      val nodeAdapter = Node.obj(true)
      // Nodes are written in list order inside one JSON array, and the adapter wraps each node in
      // its own object; an empty list becomes [].
      writer.beginArray()
      for (node in value.nodes) {
        nodeAdapter.toJson(writer, customScalarAdapters, node)
      }
      writer.endArray()
    }
  }

  /**
   * @see [com.calvedex.EventsByGeoDistanceQuery.Node]
   */
  public object Node : Adapter<EventsByGeoDistanceQuery.Node> {
    /**
     * Only __typename is matched here; the fragment adapter reads the node's fields after the
     * rewind below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventsByGeoDistanceQuery.Node {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This moves the buffered reader back to the start of this node's object so the fragment
      // adapter can read it from the beginning. It works only because EventDates reads each
      // element through obj(true).
      reader.rewind()
      val eventDateFragment = EventDateFragmentImpl_ResponseAdapter.EventDateFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is required, so a node without it makes the !! throw.
      return EventsByGeoDistanceQuery.Node(
        __typename = _typename!!,
        eventDateFragment = eventDateFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventsByGeoDistanceQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, not a nested one,
      // mirroring how fromJson reads both from one object.
      EventDateFragmentImpl_ResponseAdapter.EventDateFragment.toJson(writer, customScalarAdapters,
          value.eventDateFragment)
    }
  }

  /**
   * @see [com.calvedex.EventsByGeoDistanceQuery.Pagination]
   */
  public object Pagination : Adapter<EventsByGeoDistanceQuery.Pagination> {
    public val RESPONSE_NAMES: List<String> = listOf("totalRecords")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventsByGeoDistanceQuery.Pagination {
      var _totalRecords: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter accepts any JSON value, so totalRecords keeps whatever type the server
          // sent, for example a number or a string.
          0 -> _totalRecords = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the totalRecords key is missing, _totalRecords stays null and the !! throws.
      return EventsByGeoDistanceQuery.Pagination(
        totalRecords = _totalRecords!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventsByGeoDistanceQuery.Pagination
    ) {
      writer.name("totalRecords")
      // writeAny writes the stored value back according to its runtime type, so a value read in as
      // a number is written out as a number.
      writer.writeAny(value.totalRecords)
    }
  }
}
