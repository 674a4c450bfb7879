/*
 * Offers factory functions for the navigation actions declared in the main navigation graph. Each
 * function wraps one action id in ActionOnlyNavDirections, which carries no arguments, so the
 * result goes straight to NavController.navigate and any data has to travel another way. The
 * private constructor leaves the companion as the only entry point.
 */
package com.calvedex.app.luxembourg_luci

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class MainGraphDirections private constructor() {
  public companion object {
    /**
     * The action id must exist in the graph of the current NavController, or navigate throws.
     */
    public fun actionCategoryDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_category_detail_fragment)

    public fun actionChallengeDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_challenge_details_fragment)

    public fun actionChallengeMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_challenge_map_fragment)

    public fun actionChallengeOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_challenge_onboarding_fragment)

    public fun actionEventDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_event_details)

    public fun actionFavoritesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_favorites_fragment)

    /**
     * Each call returns a new object that holds nothing but the id, so callers need not cache it.
     */
    public fun actionHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment)

    public fun actionLuxembourgCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_luxembourg_card_fragment)

    public fun actionMapFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_map_fragment)

    public fun actionNewsDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_news_detail_fragment)

    public fun actionOfferDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_offer_details)

    public fun actionOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboarding_fragment)

    public fun actionPersonalInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personal_information_fragment)

    public fun actionPoiDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_poi_detail_fragment)

    public fun actionRouteMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_route_map_fragment)

    /**
     * These functions all follow the same pattern, and only the resource id differs.
     */
    public fun actionSettingsOverviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_overview_fragment)

    public fun actionTourDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tour_detail_fragment)

    public fun actionToursOverviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tours_overview_fragment)

    public fun actionTravelStoriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_travel_stories_fragment)

    /**
     * Like the others, this one returns an empty argument Bundle, so the destination receives no
     * values through it.
     */
    public fun actionTravelStoryDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_travel_story_details_fragment)
  }
}
