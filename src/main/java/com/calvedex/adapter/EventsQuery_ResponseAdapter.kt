/*
 * Converts the JSON response of EventsQuery into its Kotlin model and back, one adapter per
 * nesting level. Data holds a nullable events object, Events holds a required Pagination and a
 * list of Node, and each Node pairs a __typename with an EventFragment read from the same JSON
 * object. Reading starts at Data.fromJson and descends. Each level stops at the first selectName
 * result that is not a listed index, and writing follows the same order. Node parsing relies on
 * Events passing each array element through a buffered adapter so it can be rewound.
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

import com.calvedex.EventsQuery
import com.calvedex.fragment.EventFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object EventsQuery_ResponseAdapter {
  /**
   * @see [com.calvedex.EventsQuery.Data]
   */
  public object Data : Adapter<EventsQuery.Data> {
    /**
     * Branch 0 in fromJson corresponds to events because selectName reports positions in this
     * list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("events")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventsQuery.Data {
      var _events: EventsQuery.Events? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for events, or no events key at all, both leave _events null and produce
          // Data(events = null).
          0 -> _events = Events.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return EventsQuery.Data(
        events = _events
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventsQuery.Data
    ) {
      writer.name("events")
      // The nullable wrapper writes a null events as an explicit JSON null, so the key is always
      // present in the output.
      Events.obj(false).nullable().toJson(writer, customScalarAdapters, value.events)
    }
  }

  /**
   * @see [com.calvedex.EventsQuery.Events]
   */
  public object Events : Adapter<EventsQuery.Events> {
    /**
     * Positions 0 and 1 are pagination and nodes, in the same order as the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pagination", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventsQuery.Events {
      var _pagination: EventsQuery.Pagination? = null
      var _nodes: ArrayList<EventsQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without nullable(), this branch expects pagination to be an object.
          0 -> _pagination = Pagination.obj(false).fromJson(reader,
              customScalarAdapters)
          1 -> {
            // Read the nodes array element by element
            val nodeAdapter = Node.obj(true)
            reader.beginArray()
            val nodes = ArrayList<EventsQuery.Node>()
            while (reader.hasNext()) {
              // obj(true) buffers each element, which is what allows Node.fromJson to rewind after
              // reading __typename.
              nodes.add(nodeAdapter.fromJson(reader, customScalarAdapters))
            }
            reader.endArray()
            _nodes = nodes
          }
          else -> break
        }
      }
      // The !! on both fields means an Events object missing pagination or nodes fails with a
      // NullPointerException; a present but empty nodes array is accepted as an empty list.
      return EventsQuery.Events(
        pagination = _pagination!!,
        nodes = _nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventsQuery.Events
    ) {
      writer.name("pagination")
      Pagination.obj(false).toJson(writer, customScalarAdapters,
          value.pagination)
      writer.name("nodes")
      val nodeAdapter = Node.obj(true)
      // The array holds one object per node, in list order; with no nodes, [] is written.
      writer.beginArray()
      for (node in value.nodes) {
        nodeAdapter.toJson(writer, customScalarAdapters, node)
      }
      writer.endArray()
    }
  }

  /**
   * @see [com.calvedex.EventsQuery.Node]
   */
  public object Node : Adapter<EventsQuery.Node> {
    /**
     * Only __typename is matched by this loop; the event's other fields are parsed by the fragment
     * adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventsQuery.Node {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind returns to the first key of this buffered node so EventFragment can parse the
      // whole object again; it depends on the obj(true) used in Events.
      reader.rewind()
      val eventFragment = EventFragmentImpl_ResponseAdapter.EventFragment.fromJson(reader,
          customScalarAdapters)
      // A node lacking __typename makes the !! throw rather than produce a Node.
      return EventsQuery.Node(
        __typename = _typename!!,
        eventFragment = eventFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // EventFragment writes its fields straight into the node's object next to __typename, the
      // same flat layout fromJson reads.
      EventFragmentImpl_ResponseAdapter.EventFragment.toJson(writer, customScalarAdapters,
          value.eventFragment)
    }
  }

  /**
   * @see [com.calvedex.EventsQuery.Pagination]
   */
  public object Pagination : Adapter<EventsQuery.Pagination> {
    public val RESPONSE_NAMES: List<String> = listOf("totalRecords")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventsQuery.Pagination {
      var _totalRecords: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any JSON value is accepted for totalRecords, and its read type is kept as is.
          0 -> _totalRecords = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With no totalRecords key, the !! throws.
      return EventsQuery.Pagination(
        totalRecords = _totalRecords!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventsQuery.Pagination
    ) {
      writer.name("totalRecords")
      // writeAny picks the JSON form from the value's runtime type, so what was read is written
      // back in the same form.
      writer.writeAny(value.totalRecords)
    }
  }
}
