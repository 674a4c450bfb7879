package com.calvedex.type.adapter

import B1.I_2
import B1.P_2
import B1.b_2
import B1.d_2
import B1.y_2

import E1.f_2
import E1.g_2

import com.calvedex.type.EventDateFilter

import w6.a_2

internal object EventDateFilter_InputAdapter : b_2<EventDateFilter> {
  override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventDateFilter {
    throw a_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  /**
   * Keys go out in a fixed declaration order. Any field that is not a P_2.b_2 is skipped, so an
   * all-default filter writes nothing.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: y_2,
    value: EventDateFilter
  ) {
    // or, and and not wrap this same adapter, so filters can nest. Nesting depth is bounded only
    // by the value passed in.
    if (value.or is P_2.b_2) {
      writer.a0("or")
      d_2.c(d_2.a(I_2(d_2.b(this, false)))).toJson(writer, customScalarAdapters, value.or)
    }
    if (value.and is P_2.b_2) {
      writer.a0("and")
      d_2.c(d_2.a(I_2(d_2.b(this, false)))).toJson(writer, customScalarAdapters, value.and)
    }
    if (value.not is P_2.b_2) {
      writer.a0("not")
      d_2.c(d_2.a(I_2(d_2.b(this, false)))).toJson(writer, customScalarAdapters, value.not)
    }
    // eventId and contributor use the int predicate adapter. categories, criteria and regions
    // below use the int-array one.
    if (value.eventId is P_2.b_2) {
      writer.a0("eventId")
      d_2.c(d_2.a(d_2.b(IntPredicate_InputAdapter, false))).toJson(writer, customScalarAdapters,
          value.eventId)
    }
    if (value.fromDate is P_2.b_2) {
      writer.a0("fromDate")
      d_2.c(d_2.i).toJson(writer, customScalarAdapters, value.fromDate)
    }
    if (value.toDate is P_2.b_2) {
      writer.a0("toDate")
      d_2.c(d_2.i).toJson(writer, customScalarAdapters, value.toDate)
    }
    if (value.startTime is P_2.b_2) {
      writer.a0("startTime")
      d_2.c(d_2.a(d_2.b(TimeRangeFilter_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.startTime)
    }
    if (value.dateTimeRange is P_2.b_2) {
      writer.a0("dateTimeRange")
      d_2.c(d_2.a(d_2.b(DateTimeRangeFilter_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.dateTimeRange)
    }
    if (value.categories is P_2.b_2) {
      writer.a0("categories")
      d_2.c(d_2.a(d_2.b(IntArrayPredicate_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.categories)
    }
    if (value.criteria is P_2.b_2) {
      writer.a0("criteria")
      d_2.c(d_2.a(d_2.b(IntArrayPredicate_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.criteria)
    }
    if (value.geoFilter is P_2.b_2) {
      writer.a0("geoFilter")
      d_2.c(d_2.a(d_2.b(GeoFilter_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.geoFilter)
    }
    if (value.eventLocation is P_2.b_2) {
      writer.a0("eventLocation")
      d_2.c(d_2.a(d_2.b(EventLocationFilter_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.eventLocation)
    }
    if (value.regions is P_2.b_2) {
      writer.a0("regions")
      d_2.c(d_2.a(d_2.b(IntArrayPredicate_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.regions)
    }
    if (value.contributor is P_2.b_2) {
      writer.a0("contributor")
      d_2.c(d_2.a(d_2.b(IntPredicate_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.contributor)
    }
    // fulltext and includeRunning are plain scalars, with no nested input adapter.
    if (value.fulltext is P_2.b_2) {
      writer.a0("fulltext")
      d_2.c(d_2.e).toJson(writer, customScalarAdapters,
          value.fulltext)
    }
    if (value.includeRunning is P_2.b_2) {
      writer.a0("includeRunning")
      d_2.c(d_2.h).toJson(writer, customScalarAdapters,
          value.includeRunning)
    }
  }
}
