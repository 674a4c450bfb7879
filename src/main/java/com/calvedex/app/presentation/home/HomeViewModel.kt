/*
 * Backs the home screen. It exposes streams of random POIs, events, tours, weather, challenges and
 * news from use cases, unwrapping each AppResult to its value, plus an ordered list of section
 * types. POI results pass through filterOpenedPoiRecommendations, which orders them by opened
 * state. Challenge flows are built from the provider's location at construction and replaced by
 * the update methods when a new Location arrives. Click and navigation methods send tracking
 * events to logToFirebaseUseCase and targets to the inherited navigationCommand.
 */
package com.calvedex.app.presentation.home

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.common.FilterType
import com.calvedex.app.entities.common.HomeType
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.entities.weather.WeatherData
import com.calvedex.app.presentation.LocationProvider
import com.calvedex.app.presentation.common.ActionBarSearchViewModel
import com.calvedex.app.presentation.common.CommonConstants
import com.calvedex.app.presentation.common.OpenedStateCalculator
import com.calvedex.app.presentation.helper.LocationHelper
import com.calvedex.app.usecases.GetNewsUseCase
import com.calvedex.app.usecases.GetPoisLanguageMatchesEnvironmentUseCase
import com.calvedex.app.usecases.GetRandomPoisUseCase
import com.calvedex.app.usecases.GetWeatherDataUseCase
import com.calvedex.app.usecases.challenges.GetChallengesUseCase
import com.calvedex.app.usecases.events.GetNumberOfEventsUseCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import com.calvedex.app.usecases.tours.GetRandomToursUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.java.KoinJavaComponent.inject
import java.util.Date

/**
 * Starts in list mode with the POI filter, as passed to ActionBarSearchViewModel.
 */
class HomeViewModel(
    val getRandomPoisUseCase: GetRandomPoisUseCase,
    val getPoisLanguageMatchesEnvironmentUseCase: GetPoisLanguageMatchesEnvironmentUseCase,
    val getNumberOfEventsUseCase: GetNumberOfEventsUseCase,
    val getRandomToursUseCase: GetRandomToursUseCase,
    val getWeatherDataUseCase: GetWeatherDataUseCase,
    val getChallengesUseCase: GetChallengesUseCase,
    val getNewsUseCase: GetNewsUseCase,
    val locationProvider: LocationProvider,
    val locationHelper: LocationHelper,
    private val localizedDayNames: Map<Int, String>,
    private val logToFirebaseUseCase: LogToFirebaseUseCase
) : ActionBarSearchViewModel(HomeType.LIST, FilterType.POI) {

    /*
    Pois section
    Specifications:
    Displays a list of Pois randomly selected from the backend
    Open pois are showed first
     */

    lateinit var activeChallenge: Flow<Challenge?>
    /**
     * The mapping runs on each emission when the flow is collected. The opened-state calculator is
     * therefore first used at that point, not while the constructor runs.
     */
    var randomPois: Flow<List<Poi>?> =
        getRandomPoisUseCase.getRandomPois().map {
            filterOpenedPoiRecommendations(
                it.value
            )
        }
    /**
     * These streams are requested once, at construction. Every later getter call returns the same
     * objects.
     */
    private val recommendedEvents = getNumberOfEventsUseCase.invoke(10)
    val randomTours = getRandomToursUseCase.getRandomTours(3)
    var weatherData: LiveData<WeatherData?>
    var challenges: Flow<List<Challenge>?>
    /**
     * Read once at construction, so a permission granted later is not seen by this instance.
     */
    val shouldShowNearestChallengeDistance: Boolean =
        locationHelper.hasGrantedPermission()
    var nearestChallengeDistance: Flow<Float?>

    /**
     * Runs after the property initializers above it, so weatherData and the challenge flows are
     * assigned before any caller can read them.
     */
    init {
        weatherData = getWeatherDataUseCase.getWeatherData()
            .map { it.value }
            .asLiveData()

        // Uses the provider's location as it is at construction. updateHomeChallengesList swaps in
        // a flow for a newer location.
        challenges = getChallengesUseCase.getHomeChallenges(
            locationProvider.userLocation,
            Date(),
            locationHelper::getFloatingPointDistanceFromLocation
        )
            .map { it.value }

        nearestChallengeDistance = getChallengesUseCase.getNearestChallengeDistance(
            locationProvider.userLocation,
            locationHelper::getFloatingPointDistanceFromLocation
        )
            .map { it.value }
    }

    /**
     * Built once per instance. If the current time in epoch milliseconds is at or before the fixed
     * cutoff, VELO_SUMMER is inserted at index 2. That gives CHALLENGE_HOME_ITEM,
     * RECOMMENDATION_POI, VELO_SUMMER, NEWS and so on.
     */
    private val homeItems = run {
        val list = arrayListOf(
            HomeListItemType.CHALLENGE_HOME_ITEM,
            HomeListItemType.RECOMMENDATION_POI,
            HomeListItemType.NEWS,
            HomeListItemType.CHALLENGES,
            HomeListItemType.LUXEMBOURG_CARD,
            HomeListItemType.RECOMMENDATION_TOUR,
            HomeListItemType.OFFERS,
            HomeListItemType.RECOMMENDATION_EVENT
        )
        if (System.currentTimeMillis() <= 1661723999999) {
            list.add(2, HomeListItemType.VELO_SUMMER)
        }
        list
    }

    /**
     * Koin's inject is lazy, so the calculator is resolved on first access.
     */
    private val openedStateCalculator: OpenedStateCalculator by inject(OpenedStateCalculator::class.java)

    /**
     * Returns null for both a null and an empty list. Otherwise the POIs are sorted by descending
     * opened state. Kotlin orders null below any value, so POIs whose state is null end up last.
     */
    fun filterOpenedPoiRecommendations(pois: List<Poi>?): List<Poi>? {
        pois?.let { listOfPois ->
            if (listOfPois.isNotEmpty()) {
                // The localized day names are used only when the language check reports exactly
                // true. A false or null result selects the default names.
                val dayNames =
                    if (getPoisLanguageMatchesEnvironmentUseCase.invoke().value == true) localizedDayNames else CommonConstants.DEFAULT_DAY_NAMES
                val sortedPois = listOfPois.sortedByDescending { poi ->
                    openedStateCalculator.getOpenedState(
                        dayNames,
                        poi.openingHours,
                        poi.isTemporarilyClosed
                    )
                }
                sortedPois.toMutableList().apply {
                    addAll(listOfPois.filter { poi ->
                        openedStateCalculator.getOpenedState(
                            dayNames,
                            poi.openingHours,
                            poi.isTemporarilyClosed
                        ) == null
                    })
                }
                return sortedPois
            } else {
                return null
            }
        }
        return null
    }

    fun getHomeItems() = homeItems

    fun getRecommendedEvents() =
        recommendedEvents

    fun getNews() = getNewsUseCase.getNews()

    fun logEventListClick() {
        logToFirebaseUseCase(TrackingEvent.HomeEventListClick)
    }

    fun logRecommendationClick(id: Long, trackingKey: String?) {
        logToFirebaseUseCase(TrackingEvent.RecommendationClick(id, trackingKey))
    }

    fun logSearchClickToFirebase() {
        logToFirebaseUseCase(TrackingEvent.SearchClick)
    }

    fun logWeatherAlert() {
        logToFirebaseUseCase(TrackingEvent.WeatherAlert)
    }

    /**
     * Every navigation in this class goes through here to the inherited navigationCommand.
     */
    fun navigate(navigationTarget: NavigationTarget) {
        navigationCommand.fire(navigationTarget)
    }

    fun navigateToActiveChallengesDetails(activeChallenge: Challenge) {
        navigate(NavigationTarget.ChallengeDetails(activeChallenge))
    }

    /**
     * Logs the click before navigating. The active-challenge variant above navigates without
     * logging.
     */
    fun navigateToChallengesDetails(challenge: Challenge) {
        logToFirebaseUseCase(TrackingEvent.HomeChallengeClick(challenge))
        navigate(NavigationTarget.ChallengeDetails(challenge))
    }

    fun navigateToChallengesList() {
        navigate(NavigationTarget.Challenges)
    }

    /**
     * activeChallenge is lateinit and only assigned here. Reading it before the first onResume
     * throws UninitializedPropertyAccessException. Each resume replaces it with a new flow.
     */
    fun onResume() {
        activeChallenge =
            getChallengesUseCase.getActiveChallenge().map { challengeAppResource -> challengeAppResource.value }
    }

    fun onSideMenuButtonClick() {
        navigate(NavigationTarget.SideNavigation)
    }

    /**
     * Replaces the property with a new flow instead of updating the old one. Collectors of the
     * previous flow keep their data, so callers must read challenges again.
     */
    fun updateHomeChallengesList(location: Location) {
        challenges = getChallengesUseCase.getHomeChallenges(
            location,
            Date(),
            locationHelper::getFloatingPointDistanceFromLocation
        )
            .map { it.value }

    }

    /**
     * Like updateHomeChallengesList, this swaps the flow object, so observers must collect the new
     * value of nearestChallengeDistance.
     */
    fun updateNearestChallengeDistance(location: Location) {
        nearestChallengeDistance = getChallengesUseCase.getNearestChallengeDistance(
            location,
            locationHelper::getFloatingPointDistanceFromLocation
        )
            .map { it.value }

    }

    /**
     * Entries are listed in declaration order. The order shown on screen comes from homeItems, not
     * from this enum.
     */
    enum class HomeListItemType {
        CHALLENGE_HOME_ITEM,
        RECOMMENDATION_POI,
        RECOMMENDATION_TOUR,
        RECOMMENDATION_EVENT,
        CHALLENGES,
        EVENTS,
        OFFERS,
        LUXEMBOURG_CARD,
        VELO_SUMMER,
        NEWS
    }
}
