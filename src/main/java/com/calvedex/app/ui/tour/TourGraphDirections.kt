/*
 * Builds the graph-level action that opens the tours overview. It passes categoryId under the
 * "categoryId" key that ToursOverviewFragmentArgs reads, and its -1 default matches that class's
 * default.
 */
package com.calvedex.app.ui.tour

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calvedex.app.R

class TourGraphDirections private constructor() {
    data class ActionToursOverviewFragment(
        val categoryId: Long = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_toursOverviewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("categoryId", this.categoryId)
                return result
            }
    }

    /**
     * ToursOverviewFragmentDirections delegates to this factory, so both routes build the same
     * action.
     */
    companion object {
        fun actionToursOverviewFragment(categoryId: Long = -1): NavDirections =
                ActionToursOverviewFragment(categoryId)
    }
}
