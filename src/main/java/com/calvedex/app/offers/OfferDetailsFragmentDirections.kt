/*
 * Gives the offer details screen a local name for each navigation action it may trigger. Every
 * factory delegates to the same-named factory on MainGraphDirections, so the target destinations
 * are defined there rather than here. The private constructor means callers use only the companion
 * functions.
 */
package com.calvedex.app.offers

import androidx.navigation.NavDirections

/**
 * Never instantiated; the class serves only as a namespace for the companion factories.
 */
class OfferDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * No factory here takes arguments, so the NavDirections returned carry whatever
     * MainGraphDirections supplies.
     */
    public fun actionCategoryDetailFragment(): NavDirections =
        com.calvedex.app.luxembourg_luci.MainGraphDirections.actionCategoryDetailFragment()

    public fun actionChallengeDetailsFragment(): NavDirections =
        com.calvedex.app.luxembourg_luci.MainGraphDirections.actionChallengeDetailsFragment()

    public fun actionChallengeMapFragment(): NavDirections =
        com.calvedex.app.luxembourg_luci.MainGraphDirections.actionChallengeMapFragment()

    public fun actionChallengeOnboardingFragment(): NavDirections =
        com.calvedex.app.luxembourg_luci.MainGraphDirections.actionChallengeOnboardingFragment()

    /**
     * Event, offer, POI, tour and news detail actions sit alongside the overview screens; they all
     * resolve through the same shared graph.
     */
    public fun actionEventDetails(): NavDirections =
        com.calvedex.app.luxembourg_luci.MainGraphDirections.actionEventDetails()

    public fun actionFavoritesFragment(): NavDirections =
        com.calvedex.app.luxembourg_luci.MainGraphDirections.actionFavoritesFragment()

    public fun actionHomeFragment(): NavDirections =
        com.calvedex.app.luxembourg_luci.MainGraphDirections.actionHomeFragment()

    public fun actionLuxembourgCardFragment(): NavDirections =
        com.calvedex.app.luxembourg_luci.MainGraphDirections.actionLuxembourgCardFragment()

    public fun actionMapFragment(): NavDirections =
        com.calvedex.app.luxembourg_luci.MainGraphDirections.actionMapFragment()

    public fun actionNewsDetailFragment(): NavDirections =
        com.calvedex.app.luxembourg_luci.MainGraphDirections.actionNewsDetailFragment()

    /**
     * This includes an action back to offer details, returned exactly as MainGraphDirections
     * builds it.
     */
    public fun actionOfferDetails(): NavDirections =
        com.calvedex.app.luxembourg_luci.MainGraphDirections.actionOfferDetails()

    public fun actionOnboardingFragment(): NavDirections =
        com.calvedex.app.luxembourg_luci.MainGraphDirections.actionOnboardingFragment()

    public fun actionPersonalInformationFragment(): NavDirections =
        com.calvedex.app.luxembourg_luci.MainGraphDirections.actionPersonalInformationFragment()

    public fun actionPoiDetailFragment(): NavDirections =
        com.calvedex.app.luxembourg_luci.MainGraphDirections.actionPoiDetailFragment()

    public fun actionRouteMapFragment(): NavDirections =
        com.calvedex.app.luxembourg_luci.MainGraphDirections.actionRouteMapFragment()

    public fun actionSettingsOverviewFragment(): NavDirections =
        com.calvedex.app.luxembourg_luci.MainGraphDirections.actionSettingsOverviewFragment()

    public fun actionTourDetailFragment(): NavDirections =
        com.calvedex.app.luxembourg_luci.MainGraphDirections.actionTourDetailFragment()

    public fun actionToursOverviewFragment(): NavDirections =
        com.calvedex.app.luxembourg_luci.MainGraphDirections.actionToursOverviewFragment()

    public fun actionTravelStoriesFragment(): NavDirections =
        com.calvedex.app.luxembourg_luci.MainGraphDirections.actionTravelStoriesFragment()

    /**
     * Adding a new shared action means adding a matching factory both here and on
     * MainGraphDirections.
     */
    public fun actionTravelStoryDetailsFragment(): NavDirections =
        com.calvedex.app.luxembourg_luci.MainGraphDirections.actionTravelStoryDetailsFragment()
  }
}
