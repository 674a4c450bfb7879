/*
 * Navigation directions for the favourites fragment, delegating to ActionFavoritesGraphDirections
 * for the same action.
 */
package com.calvedex.app.favorites

import androidx.navigation.NavDirections

class FavoritesFragmentDirections private constructor() {
  companion object {
    fun actionFavoritesFragment(): NavDirections =
        com.calvedex.app.favorites.ActionFavoritesGraphDirections.actionFavoritesFragment()
  }
}
