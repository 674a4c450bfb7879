/*
 * Exposes the graph-level tours overview action from this fragment by delegating to
 * TourGraphDirections, with the same -1 default.
 */
package com.calvedex.app.ui.tour

import androidx.navigation.NavDirections

class ToursOverviewFragmentDirections private constructor() {
    companion object {
        fun actionToursOverviewFragment(categoryId: Long = -1): NavDirections =
                TourGraphDirections.actionToursOverviewFragment(categoryId)
    }
}
