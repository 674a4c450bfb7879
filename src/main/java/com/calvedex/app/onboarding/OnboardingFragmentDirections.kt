/*
 * Lets OnboardingFragment's navigation code reach every global action of the main navigation graph
 * through a directions class named after the fragment. Each function only forwards to the action
 * of the same name in MainGraphDirections and returns its NavDirections, so destinations and
 * arguments are defined there and this list matches ChallengeOnboardingFragmentDirections.
 */
package com.calvedex.app.onboarding

import androidx.navigation.NavDirections
import com.calvedex.app.luxembourg_luci.MainGraphDirections

/**
 * The private constructor stops instances; every action is reached through the companion object.
 */
class OnboardingFragmentDirections private constructor() {
  /**
   * None of these functions takes arguments, so each returns the action with no extra bundle
   * values added here.
   */
  companion object {
    fun actionCategoryDetailFragment(): NavDirections =
        MainGraphDirections.actionCategoryDetailFragment()

    fun actionChallengeDetailsFragment(): NavDirections =
        MainGraphDirections.actionChallengeDetailsFragment()

    fun actionChallengeMapFragment(): NavDirections =
        MainGraphDirections.actionChallengeMapFragment()

    fun actionChallengeOnboardingFragment(): NavDirections =
        MainGraphDirections.actionChallengeOnboardingFragment()

    fun actionEventDetails(): NavDirections = MainGraphDirections.actionEventDetails()

    fun actionFavoritesFragment(): NavDirections = MainGraphDirections.actionFavoritesFragment()

    /**
     * Forwards to the home action, which, like NavigationTarget.HomeScreen, leads to the home
     * screen after onboarding.
     */
    fun actionHomeFragment(): NavDirections = MainGraphDirections.actionHomeFragment()

    fun actionLuxembourgCardFragment(): NavDirections =
        MainGraphDirections.actionLuxembourgCardFragment()

    fun actionMapFragment(): NavDirections = MainGraphDirections.actionMapFragment()

    fun actionNewsDetailFragment(): NavDirections = MainGraphDirections.actionNewsDetailFragment()

    fun actionOfferDetails(): NavDirections = MainGraphDirections.actionOfferDetails()

    /**
     * This includes an action that leads to the onboarding itself.
     */
    fun actionOnboardingFragment(): NavDirections = MainGraphDirections.actionOnboardingFragment()

    fun actionPersonalInformationFragment(): NavDirections =
        MainGraphDirections.actionPersonalInformationFragment()

    fun actionPoiDetailFragment(): NavDirections = MainGraphDirections.actionPoiDetailFragment()

    fun actionRouteMapFragment(): NavDirections = MainGraphDirections.actionRouteMapFragment()

    fun actionSettingsOverviewFragment(): NavDirections =
        MainGraphDirections.actionSettingsOverviewFragment()

    fun actionTourDetailFragment(): NavDirections = MainGraphDirections.actionTourDetailFragment()

    fun actionToursOverviewFragment(): NavDirections =
        MainGraphDirections.actionToursOverviewFragment()

    fun actionTravelStoriesFragment(): NavDirections =
        MainGraphDirections.actionTravelStoriesFragment()

    /**
     * The last action; any new global action in MainGraphDirections needs a matching forwarder
     * here to be reachable through this class.
     */
    fun actionTravelStoryDetailsFragment(): NavDirections =
        MainGraphDirections.actionTravelStoryDetailsFragment()
  }
}
