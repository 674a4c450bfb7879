package com.calvedex.adapter

import B1.b_2
import B1.d_2
import B1.y_2

import D4.i_2

import E1.f_2
import E1.g_2

import U6.p_2

import com.calvedex.EventsByGeoDistanceQuery
import com.calvedex.fragment.EventDateFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object EventsByGeoDistanceQuery_ResponseAdapter {
  /**
   * @see [com.calvedex.EventsByGeoDistanceQuery.Data]
   */
  public object Data : b_2<EventsByGeoDistanceQuery.Data> {
    public val RESPONSE_NAMES: List<String> = i_2.c("eventDates")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventsByGeoDistanceQuery.Data {
      var _eventDates: EventsByGeoDistanceQuery.EventDates? = null
      while (true) {
        // The loop ends on any index other than 0, so a key that never appears leaves the field
        // null.
        when (reader.T(RESPONSE_NAMES)) {
          0 -> _eventDates = d_2.a(d_2.b(EventDates, false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // eventDates may stay null here because no `!!` is applied to it, unlike the nested types.
      return EventsByGeoDistanceQuery.Data(
        eventDates = _eventDates
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: EventsByGeoDistanceQuery.Data
    ) {
      writer.a0("eventDates")
      d_2.a(d_2.b(EventDates,
          false)).toJson(writer, customScalarAdapters, value.eventDates)
    }
  }

  /**
   * @see [com.calvedex.EventsByGeoDistanceQuery.EventDates]
   */
  public object EventDates : b_2<EventsByGeoDistanceQuery.EventDates> {
    public val RESPONSE_NAMES: List<String> = p_2.k("pagination", "nodes")

    /**
     * Both keys must appear before this method returns; the `!!` calls below throw if either is
     * absent.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventsByGeoDistanceQuery.EventDates {
      var _pagination: EventsByGeoDistanceQuery.Pagination? = null
      var _nodes: ArrayList<EventsByGeoDistanceQuery.Node>? = null
      while (true) {
        when (reader.T(RESPONSE_NAMES)) {
          0 -> _pagination = d_2.b(Pagination,
              false).fromJson(reader, customScalarAdapters)
          // A new list is built for each "nodes" key read, so only the last occurrence is kept.
          1 -> {
            // Read the nodes array element by element
            val nodeAdapter = d_2.b(Node, true)
            // The start and end calls must wrap the element loop; reading elements without them
            // would desynchronise the reader.
            reader.h()
            val nodes = ArrayList<EventsByGeoDistanceQuery.Node>()
            // An empty array yields an empty list, not null, so the `!!` below still passes.
            while (reader.hasNext()) {
              nodes.add(nodeAdapter.fromJson(reader, customScalarAdapters))
            }
            reader.g()
            _nodes = nodes
          }
          else -> break
        }
      }
      // Throws a NullPointerException when "pagination" or "nodes" was never read.
      return EventsByGeoDistanceQuery.EventDates(
        pagination = _pagination!!,
        nodes = _nodes!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: EventsByGeoDistanceQuery.EventDates
    ) {
      writer.a0("pagination")
      d_2.b(Pagination, false).toJson(writer, customScalarAdapters,
          value.pagination)
      writer.a0("nodes")
      val nodeAdapter = d_2.b(Node, true)
      // The writer calls must mirror the reader order used in fromJson, start, elements, then end.
      writer.h()
      for (node in value.nodes) {
        nodeAdapter.toJson(writer, customScalarAdapters, node)
      }
      writer.g()
    }
  }

  /**
   * @see [com.calvedex.EventsByGeoDistanceQuery.Node]
   */
  public object Node : b_2<EventsByGeoDistanceQuery.Node> {
    public val RESPONSE_NAMES: List<String> = i_2.c("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventsByGeoDistanceQuery.Node {
      var _typename: String? = null
      while (true) {
        when (reader.T(RESPONSE_NAMES)) {
          // Only "__typename" is matched here; the fragment adapter reads every other field after
          // the rewind.
          0 -> _typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this object so the fragment adapter sees all
      // its fields, including "__typename" again.
      reader.rewind()
      val eventDateFragment = EventDateFragmentImpl_ResponseAdapter.EventDateFragment.fromJson(reader,
          customScalarAdapters)
      // A missing "__typename" throws here, after the fragment has already been parsed.
      return EventsByGeoDistanceQuery.Node(
        __typename = _typename!!,
        eventDateFragment = eventDateFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: EventsByGeoDistanceQuery.Node
    ) {
      writer.a0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object, directly after "__typename", with no
      // key of its own.
      EventDateFragmentImpl_ResponseAdapter.EventDateFragment.toJson(writer, customScalarAdapters,
          value.eventDateFragment)
    }
  }

  /**
   * @see [com.calvedex.EventsByGeoDistanceQuery.Pagination]
   */
  public object Pagination : b_2<EventsByGeoDistanceQuery.Pagination> {
    public val RESPONSE_NAMES: List<String> = i_2.c("totalRecords")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventsByGeoDistanceQuery.Pagination {
      // totalRecords is held as Any? because it is read through an untyped adapter; no numeric
      // type is enforced.
      var _totalRecords: Any? = null
      while (true) {
        when (reader.T(RESPONSE_NAMES)) {
          0 -> _totalRecords = d_2.d.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventsByGeoDistanceQuery.Pagination(
        totalRecords = _totalRecords!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: EventsByGeoDistanceQuery.Pagination
    ) {
      writer.a0("totalRecords")
      // Writes the untyped value as read, so a number stays in whatever form fromJson produced.
      E1.b_2.a(writer, value.totalRecords)
    }
  }
}
