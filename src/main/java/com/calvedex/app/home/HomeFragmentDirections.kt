/*
 * Exposes the main graph's global navigation actions under the home screen's directions class, so
 * home code can reach every destination through one name. Each function takes no arguments and
 * only forwards to the matching MainGraphDirections factory, returning its result unchanged.
 */
package com.calvedex.app.home

import com.calvedex.app.luxembourg_luci.MainGraphDirections

/**
 * The private constructor blocks instantiation, so callers reach these actions only through the
 * companion functions.
 */
class HomeFragmentDirections private constructor() {
  /**
   * A new global action in the main graph needs a matching forward here before home code can use
   * it through this class.
   */
  companion object {
    fun actionCategoryDetailFragment() = MainGraphDirections.actionCategoryDetailFragment()

    fun actionChallengeDetailsFragment() = MainGraphDirections.actionChallengeDetailsFragment()

    fun actionChallengeMapFragment() = MainGraphDirections.actionChallengeMapFragment()

    fun actionChallengeOnboardingFragment() = MainGraphDirections.actionChallengeOnboardingFragment()

    fun actionEventDetails() = MainGraphDirections.actionEventDetails()

    fun actionFavoritesFragment() = MainGraphDirections.actionFavoritesFragment()

    fun actionHomeFragment() = MainGraphDirections.actionHomeFragment()

    fun actionLuxembourgCardFragment() = MainGraphDirections.actionLuxembourgCardFragment()

    fun actionMapFragment() = MainGraphDirections.actionMapFragment()

    fun actionNewsDetailFragment() = MainGraphDirections.actionNewsDetailFragment()

    fun actionOfferDetails() = MainGraphDirections.actionOfferDetails()

    fun actionOnboardingFragment() = MainGraphDirections.actionOnboardingFragment()

    fun actionPersonalInformationFragment() = MainGraphDirections.actionPersonalInformationFragment()

    fun actionPoiDetailFragment() = MainGraphDirections.actionPoiDetailFragment()

    fun actionRouteMapFragment() = MainGraphDirections.actionRouteMapFragment()

    fun actionSettingsOverviewFragment() = MainGraphDirections.actionSettingsOverviewFragment()

    fun actionTourDetailFragment() = MainGraphDirections.actionTourDetailFragment()

    fun actionToursOverviewFragment() = MainGraphDirections.actionToursOverviewFragment()

    fun actionTravelStoriesFragment() = MainGraphDirections.actionTravelStoriesFragment()

    fun actionTravelStoryDetailsFragment() = MainGraphDirections.actionTravelStoryDetailsFragment()
  }
}
