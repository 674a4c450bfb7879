/*
 * Carries an optional id and i18nName as a plain value.
 */
package com.calvedex.fragment

data class EventCategoryFragment(
  val id: Int?,
  val i18nName: String?
)
