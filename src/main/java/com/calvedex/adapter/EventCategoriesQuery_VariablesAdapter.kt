package com.calvedex.adapter

import B1.P_2
import B1.b_2
import B1.d_2
import B1.y_2

import E1.f_2
import E1.g_2

import com.calvedex.EventCategoriesQuery

import w6.a_2

object EventCategoriesQuery_VariablesAdapter : b_2<EventCategoriesQuery> {
	/**
	 * These variables are only ever written, so reading them always throws.
	 */
	override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventCategoriesQuery {
			throw a_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
	}

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y_2,
    value: EventCategoriesQuery
  ) {
    // Language is written only when it is a P_2.b_2 value, so any other value leaves the key out
    // of the variables.
    if (value.language  is P_2.b_2) {
  writer.a0("language")
  d_2.c(d_2.e).toJson(writer, customScalarAdapters, value.language)
  }
  }
}
