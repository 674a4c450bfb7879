/*
 * Builds the navigation action from tour detail to tour map. It packs tourId into the arguments
 * Bundle under the "tourId" key that TourMapFragmentArgs.fromBundle reads back.
 */
package com.calvedex.app.ui.tour

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calvedex.app.R

class TourDetailFragmentDirections private constructor() {
    data class ActionTourDetailFragmentToTourMapFragment(
        val tourId: Long = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_tourDetailFragment_to_tourMapFragment

        /**
         * The getter builds a fresh Bundle on every access, so changing a returned Bundle does not
         * affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("tourId", this.tourId)
                return result
            }
    }

    companion object {
        fun actionTourDetailFragmentToTourMapFragment(tourId: Long = 0): NavDirections =
                ActionTourDetailFragmentToTourMapFragment(tourId)
    }
}
