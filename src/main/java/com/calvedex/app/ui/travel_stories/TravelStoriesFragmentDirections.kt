/*
 * Provides this screen's navigation actions by forwarding each call to
 * TravelStoriesGraphDirections, so both classes expose the same actions and defaults.
 */
package com.calvedex.app.ui.travel_stories

import androidx.navigation.NavDirections

class TravelStoriesFragmentDirections private constructor() {
    companion object {
        fun actionTravelStoriesFragment(): NavDirections {
            return TravelStoriesGraphDirections.actionTravelStoriesFragment()
        }

        /**
         * travelStoryId defaults to 0 when the caller gives none.
         */
        fun actionTravelStoryDetailsFragment(travelStoryId: Long= 0): NavDirections {
            return TravelStoriesGraphDirections.actionTravelStoryDetailsFragment(travelStoryId)
        }
    }
}
