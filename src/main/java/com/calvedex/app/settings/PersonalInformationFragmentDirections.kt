/*
 * Gives this screen its own directions object, whose functions each return the action of the same
 * name from MainGraphDirections. None of them takes arguments or changes the result, so every
 * destination and argument is decided by MainGraphDirections alone.
 */
package com.calvedex.app.settings

import androidx.navigation.NavDirections
import com.calvedex.app.luxembourg_luci.MainGraphDirections

/**
 * The private constructor stops instances from being created, so callers only use the companion
 * functions.
 */
class PersonalInformationFragmentDirections private constructor() {
  companion object {
    /**
     * The NavDirections comes back unchanged, so any change to this action in MainGraphDirections
     * shows up here as well.
     */
    fun actionCategoryDetailFragment(): NavDirections =
        MainGraphDirections.actionCategoryDetailFragment()

    fun actionChallengeDetailsFragment(): NavDirections =
        MainGraphDirections.actionChallengeDetailsFragment()

    fun actionChallengeMapFragment(): NavDirections = MainGraphDirections.actionChallengeMapFragment()

    fun actionChallengeOnboardingFragment(): NavDirections =
        MainGraphDirections.actionChallengeOnboardingFragment()

    fun actionEventDetails(): NavDirections = MainGraphDirections.actionEventDetails()

    fun actionFavoritesFragment(): NavDirections = MainGraphDirections.actionFavoritesFragment()

    fun actionHomeFragment(): NavDirections = MainGraphDirections.actionHomeFragment()

    fun actionLuxembourgCardFragment(): NavDirections = MainGraphDirections.actionLuxembourgCardFragment()

    fun actionMapFragment(): NavDirections = MainGraphDirections.actionMapFragment()

    fun actionNewsDetailFragment(): NavDirections = MainGraphDirections.actionNewsDetailFragment()

    fun actionOfferDetails(): NavDirections = MainGraphDirections.actionOfferDetails()

    fun actionOnboardingFragment(): NavDirections = MainGraphDirections.actionOnboardingFragment()

    /**
     * Like every other entry, this one only forwards to the graph's action and adds nothing
     * specific to this screen.
     */
    fun actionPersonalInformationFragment(): NavDirections =
        MainGraphDirections.actionPersonalInformationFragment()

    fun actionPoiDetailFragment(): NavDirections = MainGraphDirections.actionPoiDetailFragment()

    fun actionRouteMapFragment(): NavDirections = MainGraphDirections.actionRouteMapFragment()

    fun actionSettingsOverviewFragment(): NavDirections =
        MainGraphDirections.actionSettingsOverviewFragment()

    fun actionTourDetailFragment(): NavDirections = MainGraphDirections.actionTourDetailFragment()

    fun actionToursOverviewFragment(): NavDirections = MainGraphDirections.actionToursOverviewFragment()

    fun actionTravelStoriesFragment(): NavDirections = MainGraphDirections.actionTravelStoriesFragment()

    fun actionTravelStoryDetailsFragment(): NavDirections =
        MainGraphDirections.actionTravelStoryDetailsFragment()
  }
}
