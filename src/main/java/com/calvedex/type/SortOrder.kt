/*
 * Maps raw SortOrder strings to constants; safeValueOf turns any unmatched string, such as
 * "RANDOM", into UNKNOWN__, which type and knownValues leave out.
 */
package com.calvedex.type

import com.apollographql.apollo3.api.EnumType

enum class SortOrder(val rawValue: String) {
  /**
   * Ascending
   */
  ASC("ASC"),
  /**
   * Descending
   */
  DESC("DESC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SortOrder", listOf("ASC",  "DESC"))

    fun knownValues(): Array<SortOrder> = arrayOf(ASC, DESC)

    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
