package com.calvedex.adapter

import B1.b_2
import B1.d_2
import B1.y_2

import D4.i_2

import E1.f_2
import E1.g_2

import U6.p_2

import com.calvedex.EventsQuery
import com.calvedex.fragment.EventFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object EventsQuery_ResponseAdapter {
  /**
   * @see [com.calvedex.EventsQuery.Data]
   */
  public object Data : b_2<EventsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = i_2.c("events")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventsQuery.Data {
      var _events: EventsQuery.Events? = null
      while (true) {
        // Indices follow the order of RESPONSE_NAMES; any other result ends the object.
        when (reader.T(RESPONSE_NAMES)) {
          0 -> _events = d_2.a(d_2.b(Events, false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // events may be null, since the loop can end without ever matching the key.
      return EventsQuery.Data(
        events = _events
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: EventsQuery.Data
    ) {
      writer.a0("events")
      d_2.a(d_2.b(Events,
          false)).toJson(writer, customScalarAdapters, value.events)
    }
  }

  /**
   * @see [com.calvedex.EventsQuery.Events]
   */
  public object Events : b_2<EventsQuery.Events> {
    public val RESPONSE_NAMES: List<String> = p_2.k("pagination", "nodes")

    /**
     * Both fields are required; each is checked with `!!` only after the loop ends.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventsQuery.Events {
      var _pagination: EventsQuery.Pagination? = null
      var _nodes: ArrayList<EventsQuery.Node>? = null
      while (true) {
        when (reader.T(RESPONSE_NAMES)) {
          0 -> _pagination = d_2.b(Pagination, false).fromJson(reader,
              customScalarAdapters)
          // Each "nodes" key replaces the previous list, so only the last array seen is kept.
          1 -> {
            // Read the nodes array element by element
            val nodeAdapter = d_2.b(Node, true)
            // Array start and end calls must bracket the element loop exactly once.
            reader.h()
            val nodes = ArrayList<EventsQuery.Node>()
            while (reader.hasNext()) {
              nodes.add(nodeAdapter.fromJson(reader, customScalarAdapters))
            }
            reader.g()
            _nodes = nodes
          }
          else -> break
        }
      }
      // Throws if "pagination" or "nodes" never appeared in the object.
      return EventsQuery.Events(
        pagination = _pagination!!,
        nodes = _nodes!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: EventsQuery.Events
    ) {
      writer.a0("pagination")
      d_2.b(Pagination, false).toJson(writer, customScalarAdapters,
          value.pagination)
      writer.a0("nodes")
      val nodeAdapter = d_2.b(Node, true)
      // The array is written even when empty, so the reader always finds the key.
      writer.h()
      for (node in value.nodes) {
        nodeAdapter.toJson(writer, customScalarAdapters, node)
      }
      writer.g()
    }
  }

  /**
   * @see [com.calvedex.EventsQuery.Node]
   */
  public object Node : b_2<EventsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = i_2.c("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventsQuery.Node {
      var _typename: String? = null
      while (true) {
        when (reader.T(RESPONSE_NAMES)) {
          0 -> _typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter read the whole object again, including the fields
      // already passed over.
      reader.rewind()
      val eventFragment = EventFragmentImpl_ResponseAdapter.EventFragment.fromJson(reader,
          customScalarAdapters)
      return EventsQuery.Node(
        __typename = _typename!!,
        eventFragment = eventFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: EventsQuery.Node
    ) {
      writer.a0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are merged into the current object rather than nested under a key.
      EventFragmentImpl_ResponseAdapter.EventFragment.toJson(writer, customScalarAdapters,
          value.eventFragment)
    }
  }

  /**
   * @see [com.calvedex.EventsQuery.Pagination]
   */
  public object Pagination : b_2<EventsQuery.Pagination> {
    public val RESPONSE_NAMES: List<String> = i_2.c("totalRecords")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventsQuery.Pagination {
      // Kept as Any? because the value is read without a fixed type.
      var _totalRecords: Any? = null
      while (true) {
        when (reader.T(RESPONSE_NAMES)) {
          0 -> _totalRecords = d_2.d.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventsQuery.Pagination(
        totalRecords = _totalRecords!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: EventsQuery.Pagination
    ) {
      writer.a0("totalRecords")
      E1.b_2.a(writer, value.totalRecords)
    }
  }
}
