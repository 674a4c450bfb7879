/*
 * Gives the challenge map screen its navigation actions by passing every call straight on to the
 * matching global action in MainGraphDirections. Each method builds a fresh NavDirections and
 * takes no arguments, so none of these destinations receives data through this route. The class
 * holds no state. Callers use it only through the companion object.
 */
package com.calvedex.app.home.challenges

import androidx.navigation.NavDirections
import com.calvedex.app.luxembourg_luci.MainGraphDirections

/**
 * The private constructor blocks instances, so the companion object is the only way in.
 */
class ChallengeMapFragmentDirections private constructor() {
  /**
   * Each factory returns exactly what MainGraphDirections returns, so an action changed in the
   * main graph changes here too without any edit to this file.
   */
  companion object {
    fun actionNewsDetailFragment(): NavDirections = MainGraphDirections.actionNewsDetailFragment()

    fun actionTravelStoriesFragment(): NavDirections = MainGraphDirections.actionTravelStoriesFragment()

    fun actionTravelStoryDetailsFragment(): NavDirections = MainGraphDirections.actionTravelStoryDetailsFragment()

    fun actionHomeFragment(): NavDirections = MainGraphDirections.actionHomeFragment()

    fun actionToursOverviewFragment(): NavDirections = MainGraphDirections.actionToursOverviewFragment()

    fun actionTourDetailFragment(): NavDirections = MainGraphDirections.actionTourDetailFragment()

    fun actionFavoritesFragment(): NavDirections = MainGraphDirections.actionFavoritesFragment()

    fun actionChallengeMapFragment(): NavDirections = MainGraphDirections.actionChallengeMapFragment()

    fun actionChallengeDetailsFragment(): NavDirections = MainGraphDirections.actionChallengeDetailsFragment()

    fun actionChallengeOnboardingFragment(): NavDirections = MainGraphDirections.actionChallengeOnboardingFragment()

    fun actionRouteMapFragment(): NavDirections = MainGraphDirections.actionRouteMapFragment()

    fun actionCategoryDetailFragment(): NavDirections = MainGraphDirections.actionCategoryDetailFragment()

    fun actionPoiDetailFragment(): NavDirections = MainGraphDirections.actionPoiDetailFragment()

    fun actionMapFragment(): NavDirections = MainGraphDirections.actionMapFragment()

    fun actionEventDetails(): NavDirections = MainGraphDirections.actionEventDetails()

    fun actionOfferDetails(): NavDirections = MainGraphDirections.actionOfferDetails()

    fun actionOnboardingFragment(): NavDirections = MainGraphDirections.actionOnboardingFragment()

    fun actionLuxembourgCardFragment(): NavDirections = MainGraphDirections.actionLuxembourgCardFragment()

    fun actionSettingsOverviewFragment(): NavDirections = MainGraphDirections.actionSettingsOverviewFragment()

    fun actionPersonalInformationFragment(): NavDirections = MainGraphDirections.actionPersonalInformationFragment()
  }
}
