package com.calvedex.type

import com.apollographql.apollo3.api.EnumType

enum class EventDateSortFields(val rawValue: String) {
  FROMDATE("FROMDATE"),
  STARTTIME("STARTTIME"),
  EVENT_TITLE("EVENT_TITLE"),
  DISTANCE_FROM_POINT("DISTANCE_FROM_POINT"),
  /**
   * Represents any value that is not part of the known set of values for this enum.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the four known raw values, leaving out UNKNOWN__, which never comes from the
     * server.
     */
    val type: EnumType = EnumType(
      "EventDateSortFields",
      listOf("FROMDATE", "STARTTIME", "EVENT_TITLE", "DISTANCE_FROM_POINT")
    )

    /**
     * Leaves out UNKNOWN__, so callers can offer just the real sort fields.
     */
    fun knownValues(): Array<EventDateSortFields> = arrayOf(
      FROMDATE,
      STARTTIME,
      EVENT_TITLE,
      DISTANCE_FROM_POINT
    )

    /**
     * Parses a value into an enum, returning UNKNOWN__ if the given rawValue
     * is not one of the known values.
     */
    fun safeValueOf(rawValue: String): EventDateSortFields =
        EventDateSortFields.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
