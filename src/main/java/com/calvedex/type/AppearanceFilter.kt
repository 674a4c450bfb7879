/*
 * Input filter whose deliveryChannel has no default, so every caller must supply it.
 */
package com.calvedex.type

data class AppearanceFilter(
  val deliveryChannel: Any
)
