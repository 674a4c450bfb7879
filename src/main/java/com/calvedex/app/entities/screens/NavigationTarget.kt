/*
 * Defines the closed set of destinations a navigation request can name, one subtype per screen or
 * action. Destinations that need input are data classes whose fields hold it, such as IDs,
 * coordinates or domain objects, and destinations with no input are data objects. Because data
 * classes and data objects compare by value, two requests for the same destination with equal
 * arguments are equal.
 */
package com.calvedex.app.entities.screens

import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.common.Quiz
import com.calvedex.app.entities.luxembourg_card.LuxembourgCardTarget
import com.calvedex.app.entities.news.NewsArticle

/**
 * Being sealed, a `when` over this type can cover every subtype without an `else` branch, so
 * adding a subtype makes such exhaustive `when` expressions stop compiling until they handle it.
 */
sealed class NavigationTarget {

    data class CategoryDetailScreen(
        val focusSearch: Boolean,
    ) : NavigationTarget()

    /**
     * The challenge is nullable, so callers may open this destination without one.
     */
    data class ChallengeDetails(
        val challenge: Challenge?,
    ) : NavigationTarget()

    data object ChallengeOnboarding : NavigationTarget()

    data object Challenges : NavigationTarget()

    data class CheckedIn(
        val challenge: Challenge,
    ) : NavigationTarget()

    data object SideNavigation : NavigationTarget()

    data object HomeScreen : NavigationTarget()

    data object OfferDetails : NavigationTarget()

    data object Offers : NavigationTarget()

    data object OnboardingScreen : NavigationTarget()

    data object PersonalInformationScreen : NavigationTarget()

    data class EventDetails(
        val eventId: Int,
    ) : NavigationTarget()

    data object Events : NavigationTarget()

    data object FavouritesScreen : NavigationTarget()

    /**
     * The Float fields hold the start point (user) and the end point (location).
     */
    data class RouteScreen(
        val userLatitude: Float,
        val userLongitude: Float,
        val locationLatitude: Float,
        val locationLongitude: Float,
        val locationAddress: String,
    ) : NavigationTarget()

    data object SettingsScreen : NavigationTarget()

    data class PoiDetailScreen(
        val poiId: Long,
    ) : NavigationTarget()

    data object MapScreen : NavigationTarget()

    data class NewsDetailFragment(
        val newsArticle: NewsArticle,
    ) : NavigationTarget()

    /**
     * Carries no fields, unlike the other entries, which each name a screen.
     */
    data object Back : NavigationTarget()

    data class QuizScreen(
        val quiz: Quiz?,
    ) : NavigationTarget()

    data object SettingsOverviewScreen : NavigationTarget()

    /**
     * Because `url` defaults to null, a caller can pass only `type`.
     */
    data class SettingsWebViewScreen(
        val type: Int,
        val url: String? = null,
    ) : NavigationTarget()

    data class ChallengeMap(
        val challenge: Challenge?,
    ) : NavigationTarget()

    data class TourDetailScreen(
        val tourId: Long,
    ) : NavigationTarget()

    data class TourMapScreen(
        val tourId: Long,
    ) : NavigationTarget()

    data class ToursOverviewScreen(
        val categoryId: Long,
    ) : NavigationTarget()

    data class TravelStoryDetailScreen(
        val travelStoryId: Long,
    ) : NavigationTarget()

    data object TravelStoriesScreen : NavigationTarget()

    /**
     * `reservationServiceNumber` is nullable but has no default, so every caller must pass it,
     * even when the value is null.
     */
    data class LuxembourgCardScreen(
        val target: LuxembourgCardTarget,
        val reservationServiceNumber: String?,
    ) : NavigationTarget()
}
