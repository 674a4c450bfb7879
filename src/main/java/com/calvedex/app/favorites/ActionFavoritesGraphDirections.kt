/*
 * Navigation directions holder whose only factory returns an argument-free NavDirections for the
 * action_favoritesFragment action id.
 */
package com.calvedex.app.favorites

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ActionFavoritesGraphDirections private constructor() {
  companion object {
    fun actionFavoritesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_favoritesFragment)
  }
}
