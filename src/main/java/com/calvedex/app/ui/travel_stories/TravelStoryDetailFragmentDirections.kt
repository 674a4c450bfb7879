/*
 * Exposes the two travel-story navigation actions by delegating to the graph-level directions; the
 * private constructor leaves only the companion functions.
 */
package com.calvedex.app.ui.travel_stories

import androidx.navigation.NavDirections

class TravelStoryDetailFragmentDirections private constructor() {
  companion object {
    fun actionTravelStoriesFragment(): NavDirections = TravelStoriesGraphDirections.actionTravelStoriesFragment()

    /**
     * Defaults to 0 when no id is given.
     */
    fun actionTravelStoryDetailsFragment(travelStoryId: Long = 0L): NavDirections =
        TravelStoriesGraphDirections.actionTravelStoryDetailsFragment(travelStoryId)
  }
}
