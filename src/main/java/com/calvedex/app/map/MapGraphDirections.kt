/*
 * Offers one navigation action with no arguments as a companion factory; the private constructor
 * means the class is never instantiated.
 */
package com.calvedex.app.map

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MapGraphDirections private constructor() {
  companion object {
    public fun actionMapFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mapFragment)
  }
}
