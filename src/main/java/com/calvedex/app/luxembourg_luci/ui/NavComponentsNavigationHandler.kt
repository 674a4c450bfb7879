/*
 * Turns each NavigationTarget into one call on the supplied NavController. Targets without
 * arguments navigate by destination id with no arguments. Targets with arguments use generated
 * directions, bundles under fixed keys, or deep-link requests for the settings and web view
 * screens. SideNavigation does nothing here, and Back navigates up.
 */
package com.calvedex.app.luxembourg_luci.ui

import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import com.calvedex.app.category_detail.CategoryDetailFragmentDirections
import com.calvedex.app.common.RouteMapFragmentDirections
import com.calvedex.app.entities.handlers.NavigationHandler
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.luxembourg_card.LuxembourgCardFragmentDirections
import com.calvedex.app.luxembourg_luci.R
import com.calvedex.app.poi_detail.PoiDetailFragmentDirections
import com.calvedex.app.ui.tour.TourDetailFragmentDirections
import com.calvedex.app.ui.tour.ToursOverviewFragmentDirections
import com.calvedex.app.ui.travel_stories.TravelStoryDetailFragmentDirections

class NavComponentsNavigationHandler(
    private val navController: NavController,
) : NavigationHandler {

    /**
     * Passes the screen's focusSearch value to the category detail action.
     */
    private fun toCategoryOverviewDirection(screen: NavigationTarget.CategoryDetailScreen) =
        CategoryDetailFragmentDirections.actionCategoryDetailFragment(screen.focusSearch)

    /**
     * The card action receives the target's underlying value together with the reservation service
     * number.
     */
    private fun toLuxembourgCardDirection(screen: NavigationTarget.LuxembourgCardScreen) =
        LuxembourgCardFragmentDirections.actionLuxembourgCardFragment(screen.target.value, screen.reservationServiceNumber)

    private fun toPoiDetailDirection(screen: NavigationTarget.PoiDetailScreen) =
        PoiDetailFragmentDirections.actionPoiDetailFragment(screen.poiId)

    /**
     * The route action takes the user's coordinates first, then the location's coordinates and
     * address, in that order.
     */
    private fun toRouteDirection(screen: NavigationTarget.RouteScreen) = RouteMapFragmentDirections.actionRouteMapFragment(
        screen.userLatitude,
        screen.userLongitude,
        screen.locationLatitude,
        screen.locationLongitude,
        screen.locationAddress
    )

    /**
     * Reaches the settings screen through a fixed deep-link URI instead of an action, and uses no
     * data from the screen.
     */
    private fun toSettingsScreenDirection(screen: NavigationTarget.SettingsScreen) = NavDeepLinkRequest.Builder.fromUri(
        "android-app://com.calvedex.app/settings_screen".toUri()
    ).build()

    /**
     * The screen type becomes an extra path segment and the URL a query parameter. A null URL
     * becomes an empty parameter, so the link keeps the same shape.
     */
    private fun toSettingsWebViewDirection(screen: NavigationTarget.SettingsWebViewScreen) = NavDeepLinkRequest.Builder.fromUri(
        "android-app://com.calvedex.app/web_view_fragment"
            .toUri().buildUpon().appendPath(screen.type.toString())
            .appendQueryParameter("url", screen.url.orEmpty())
            .build()
    ).build()

    /**
     * Uses the action defined on the tour detail destination and passes the tour id.
     */
    private fun toTourMapDirection(screen: NavigationTarget.TourMapScreen) =
        TourDetailFragmentDirections.actionTourDetailFragmentToTourMapFragment(screen.tourId)

    private fun toTourOverviewDirection(screen: NavigationTarget.ToursOverviewScreen) =
        ToursOverviewFragmentDirections.actionToursOverviewFragment(screen.categoryId)

    private fun toTravelStoryDetailDirection(screen: NavigationTarget.TravelStoryDetailScreen) =
        TravelStoryDetailFragmentDirections.actionTravelStoryDetailsFragment(screen.travelStoryId)

    /**
     * Destinations reached by id read their arguments from bundles under the keys used here, such
     * as tourId, eventId and challenge. The same keys must match the names those destinations
     * expect.
     */
    override fun navigateTo(navigationTarget: NavigationTarget) = when (navigationTarget) {
        is NavigationTarget.HomeScreen -> navController.navigate(R.id.homeFragment, null)
        is NavigationTarget.CategoryDetailScreen -> navController.navigate(
            toCategoryOverviewDirection(navigationTarget)
        )

        is NavigationTarget.MapScreen -> navController.navigate(R.id.mapFragment, null)
        is NavigationTarget.PoiDetailScreen -> navController.navigate(
            toPoiDetailDirection(navigationTarget)
        )
        is NavigationTarget.TourDetailScreen -> navController.navigate(R.id.tourDetailFragment, bundleOf("tourId" to navigationTarget.tourId))
        is NavigationTarget.TourMapScreen -> navController.navigate(
            toTourMapDirection(navigationTarget)
        )

        is NavigationTarget.ToursOverviewScreen -> navController.navigate(
            toTourOverviewDirection(navigationTarget)
        )

        is NavigationTarget.SettingsOverviewScreen -> navController.navigate(R.id.settingsFragment, null)
        is NavigationTarget.SettingsScreen -> navController.navigate(
            toSettingsScreenDirection(navigationTarget)
        )

        is NavigationTarget.PersonalInformationScreen -> navController.navigate(R.id.personalInformationFragment, null)
        is NavigationTarget.FavouritesScreen -> navController.navigate(R.id.favoritesFragment, null)
        is NavigationTarget.SettingsWebViewScreen -> navController.navigate(toSettingsWebViewDirection(navigationTarget))
        is NavigationTarget.LuxembourgCardScreen -> navController.navigate(toLuxembourgCardDirection(navigationTarget))
        is NavigationTarget.TravelStoriesScreen -> navController.navigate(R.id.travelStoriesFragment, null)
        is NavigationTarget.TravelStoryDetailScreen -> navController.navigate(
            toTravelStoryDetailDirection(navigationTarget)
        )

        is NavigationTarget.OnboardingScreen -> navController.navigate(R.id.onboardingFragment, null)
        is NavigationTarget.Events -> navController.navigate(R.id.eventOverviewFragment, null)
        is NavigationTarget.Offers -> navController.navigate(R.id.offerOverviewFragment, null)
        is NavigationTarget.OfferDetails -> navController.navigate(R.id.offerDetailsFragment, null)
        is NavigationTarget.EventDetails -> navController.navigate(
            R.id.eventDetailsFragment,
            bundleOf("eventId" to navigationTarget.eventId)
        )

        is NavigationTarget.RouteScreen -> navController.navigate(toRouteDirection(navigationTarget))
        is NavigationTarget.NewsDetailFragment -> navController.navigate(R.id.newsDetailFragment, bundleOf("newsArticle" to navigationTarget.newsArticle))
        is NavigationTarget.SideNavigation -> Unit

        is NavigationTarget.Challenges -> navController.navigate(R.id.challengesFragment, null)
        is NavigationTarget.ChallengeOnboarding -> navController.navigate(R.id.challengeOnboardingFragment, null)
        is NavigationTarget.ChallengeDetails -> navController.navigate(R.id.challengeDetailsFragment, bundleOf("challenge" to navigationTarget.challenge))
        is NavigationTarget.ChallengeMap -> navController.navigate(R.id.challengeMapFragment, bundleOf("challenge" to navigationTarget.challenge))

        is NavigationTarget.QuizScreen -> navController.navigate(R.id.quizFragment, bundleOf("quiz" to navigationTarget.quiz))
        is NavigationTarget.CheckedIn -> navController.navigate(R.id.checkedInFragment, bundleOf("challenge" to navigationTarget.challenge))

        is NavigationTarget.Back -> navController.navigateUp()
    }
}
