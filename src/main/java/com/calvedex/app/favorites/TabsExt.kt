/*
 * Maps each favourites tab to the string resource for its switch label; the when has no else, so a
 * new Tab value fails compilation here.
 */
package com.calvedex.app.favorites

import com.calvedex.app.presentation.favorites.FavoritesViewModel

val FavoritesViewModel.Tab.stringResId: Int
  get() = when(this) {
    FavoritesViewModel.Tab.POIS -> R.string.bookmarks_switch_pois
    FavoritesViewModel.Tab.EVENTS -> R.string.bookmarks_switch_events
    FavoritesViewModel.Tab.OFFERS -> R.string.bookmarks_switch_offers
    FavoritesViewModel.Tab.TOURS -> R.string.bookmarks_switch_tours
  }
