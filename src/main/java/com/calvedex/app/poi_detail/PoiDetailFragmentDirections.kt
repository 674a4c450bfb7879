/*
 * Builds navigation directions that leave the detail screen: one action carries a poiId, and two
 * carry no arguments.
 */
package com.calvedex.app.poi_detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class PoiDetailFragmentDirections private constructor() {
  public companion object {
    /**
     * Delegates to the graph-level action, so the action id and the bundle layout come from
     * PoiDetailGraphDirections.
     */
    public fun actionPoiDetailFragment(poiId: Long = 0L): NavDirections =
        PoiDetailGraphDirections.actionPoiDetailFragment(poiId)

    public fun actionPoiDetailFragmentToChallengeElementCheckedInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_poiDetailFragment_to_challengeElementCheckedInFragment)

    public fun actionPoiDetailFragmentToQuizFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_poiDetailFragment_to_quizFragment)
  }
}
