/*
 * Holds a region's id and name, either possibly null.
 */
package com.calvedex.fragment

public data class EventRegionFragment(
  public val id: Int?,
  public val i18nName: String?,
)
