/*
 * Builds the travel stories graph's navigation actions: one to the stories screen with no
 * arguments, and one to the details screen that carries a story id.
 */
package com.calvedex.app.ui.travel_stories

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class TravelStoriesGraphDirections private constructor() {
    /**
     * Equality follows travelStoryId. A new Bundle is built on each read of arguments and holds
     * the id as a Long under the key travelStoryId.
     */
    data class ActionTravelStoryDetailsFragment(
        val travelStoryId: Long = 0
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_travelStoryDetailsFragment

        override val arguments: android.os.Bundle
            get() {
                val result = android.os.Bundle()
                result.putLong("travelStoryId", this.travelStoryId)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and no arguments.
         */
        fun actionTravelStoriesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_travelStoriesFragment)

        fun actionTravelStoryDetailsFragment(travelStoryId: Long = 0): NavDirections =
            ActionTravelStoryDetailsFragment(travelStoryId)
    }
}
