/*
 * Serves as the shared view model behind the main screen: it turns use-case flows into StateFlow,
 * LiveData and plain Flow values for the UI, keeps the active challenge and category list current,
 * and turns user actions into navigation commands and analytics events. At construction it starts
 * a background data refresh, then asks for a category reload and notifies dataInitializedListener
 * on the main thread. The active challenge reloads whenever activeChallengeTrigger emits, which
 * markElementAsVisited causes after each update, and geofence checks and element navigation read
 * its current value. Filter state lives in filterViewModel, from which every POI query is built,
 * and applyFilters swaps poisData and hands the new flow to the filter refresh listener.
 */
package com.calvedex.app.presentation.main

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.common.AudioPlayerMedia
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.entities.common.ChallengeElementType
import com.calvedex.app.entities.common.Query
import com.calvedex.app.entities.events.Event
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.entities.extensions.checkElementType
import com.calvedex.app.entities.luxembourg_card.LuxembourgCard
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.pois.PoisData
import com.calvedex.app.entities.remote_config.RemoteConfig
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.LocationProvider
import com.calvedex.app.presentation.command.createCommand
import com.calvedex.app.presentation.filter.FilterViewModel
import com.calvedex.app.presentation.filter.buildQueryForApplyFilters
import com.calvedex.app.presentation.filter.buildQueryForFavourits
import com.calvedex.app.presentation.filter.buildQueryForPois
import com.calvedex.app.presentation.filter.buildQueryForPoisBySubCategory
import com.calvedex.app.presentation.helper.LocationHelper
import com.calvedex.app.presentation.helper.NotificationHelper
import com.calvedex.app.presentation.settings.WebViewType
import com.calvedex.app.usecases.GetMainCategoriesUseCase
import com.calvedex.app.usecases.GetPoiByIdUseCase
import com.calvedex.app.usecases.GetPoisByIdsUseCase
import com.calvedex.app.usecases.GetQueriedPoisDataUseCase
import com.calvedex.app.usecases.GetRemoteConfigUseCase
import com.calvedex.app.usecases.IsTrackingEnabledUseCase
import com.calvedex.app.usecases.LuxembourgCardUseCase
import com.calvedex.app.usecases.PoiFavoritesUserCase
import com.calvedex.app.usecases.RefreshLuciDataUseCase
import com.calvedex.app.usecases.UpdateLuxembourgCardStateUseCase
import com.calvedex.app.usecases.auth.GetEmailUseCase
import com.calvedex.app.usecases.auth.GetFullNameUseCase
import com.calvedex.app.usecases.auth.GetPseudonymUseCase
import com.calvedex.app.usecases.challenges.GetChallengesUseCase
import com.calvedex.app.usecases.challenges.UpdateChallengeUseCase
import com.calvedex.app.usecases.events.EnableFirebaseTrackingUseCase
import com.calvedex.app.usecases.events.GetEventsByIdUseCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update

/**
 * All data comes from the injected use cases and helpers; filterViewModel and poiFavoritesUserCase
 * are public so views can reach them directly.
 */
@Suppress("LongParameterList")
class MainViewModel(
    val filterViewModel: FilterViewModel,
    private val refreshLuciDataUseCase: RefreshLuciDataUseCase,
    private val updateLuxembourgCardStateUseCase: UpdateLuxembourgCardStateUseCase,
    private val getPoisByIdsUseCase: GetPoisByIdsUseCase,
    private val getEventsByIdUseCase: GetEventsByIdUseCase,
    private val getQueriedPoisDataUseCase: GetQueriedPoisDataUseCase,
    getMainCategoriesUseCase: GetMainCategoriesUseCase,
    val poiFavoritesUserCase: PoiFavoritesUserCase,
    private val luxembourgCardUseCase: LuxembourgCardUseCase,
    private val getRemoteConfigUseCase: GetRemoteConfigUseCase,
    private val logToFirebaseUseCase: LogToFirebaseUseCase,
    private val enableFirebaseTrackingUseCase: EnableFirebaseTrackingUseCase,
    private val isTrackingEnabledUseCase: IsTrackingEnabledUseCase,
    private val locationHelper: LocationHelper,
    private val locationProvider: LocationProvider,
    private val notificationHelper: NotificationHelper,
    private val getPoiByIdUseCase: GetPoiByIdUseCase,
    private val getChallengesUseCase: GetChallengesUseCase,
    private val updateChallengeUseCase: UpdateChallengeUseCase,
    private val getPseudonymUseCase: GetPseudonymUseCase,
    private val getFullNameUseCase: GetFullNameUseCase,
    private val getEmailUseCase: GetEmailUseCase
) : ViewModel(), HasNavigationCommand {

    /**
     * Screens observe this command; the on...Clicked and navigateTo... methods fire a
     * NavigationTarget here instead of navigating themselves.
     */
    override val navigationCommand = createCommand<NavigationTarget>()

    val audioCommand = createCommand<AudioPlayerMedia>()
    val closeGalleryBottomSheetCommand = createCommand<Boolean>()

    /**
     * Optional callbacks set by the host; both are invoked with a safe call, so anything fired
     * before they are assigned is skipped.
     */
    var navigationListener: NavigationListener? = null
    var dataInitializedListener: DataInitializedListener? = null

    /**
     * Has no replay buffer, so a refresh signal emitted while mainCategories has no active
     * subscriber is dropped; the onStart emission in mainCategories covers each new subscription.
     */
    private val refreshCategoriesFlow = MutableSharedFlow<Boolean>()
    /**
     * Reassigned by applyFilters; code that collected an earlier value keeps the old query's flow,
     * and only the filter refresh listener is handed the replacement.
     */
    var poisData = getQueriedPoisDataUseCase.getQueriedPoisData(filterViewModel.buildQueryForPois())
    /**
     * Each emission reloads the active challenge; triggerActiveChallengeRefresh is the only
     * emitter.
     */
    private val activeChallengeTrigger = MutableSharedFlow<Unit>(replay = 0)
    /**
     * Written only by updateHasSavedPersonalInformation and stays false until that is called.
     */
    val hasSavedPersonalInformation = MutableStateFlow(false)

    /**
     * onStart emits once so the first load happens without a trigger, flatMapLatest cancels a load
     * still running when a new trigger arrives, and any non-Success result becomes null. Eager
     * sharing keeps it collected for the view model's lifetime, which lets
     * navigateToChallengeElement and getGeofencedElement read value synchronously; null means no
     * active challenge or a failed load.
     */
    @ExperimentalCoroutinesApi
    val activeChallenge = activeChallengeTrigger.onStart { emit(Unit) }.flatMapLatest {
        getChallengesUseCase.getActiveChallenge()
    }.map { (it as? AppResult.Success)?.value }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Loads on subscription through onStart and again for each refreshCategoriesFlow signal;
     * WhileSubscribed stops the upstream when the last subscriber leaves, and the value stays null
     * until the first load emits.
     */
    @ExperimentalCoroutinesApi
    val mainCategories = refreshCategoriesFlow.onStart { emit(true) }.flatMapLatest {
        getMainCategoriesUseCase.getMainCategories().map { it.value }
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), null
    )
    /**
     * A LiveData built with asLiveData only collects while observed, so getFavoriteState sees a
     * current list only when a view observes this instance; updateFavourites replaces it with a
     * fresh query.
     */
    private var favouritePois =
        poiFavoritesUserCase.getFavoritePois(filterViewModel.buildQueryForFavourits())
            .map { (it as? AppResult.Success)?.value }.asLiveData()
    /**
     * Stays empty until getRemoteConfig completes.
     */
    val remoteConfig = MutableLiveData<RemoteConfig>()

    /**
     * Time of the previous logSearchForFirebase call, used to decide whether a still-pending
     * search log should be cancelled.
     */
    private var searchLastLogTime: Long = System.currentTimeMillis()
    /**
     * Posts onto the main looper, so the delayed search log runs on the main thread.
     */
    private val searchLogHandler = Handler(Looper.getMainLooper())

    /**
     * Runs on GlobalScope rather than viewModelScope, so the refresh is not cancelled when the
     * view model is cleared. Order matters: categories are re-queried only after refreshLuciData
     * returns, and the listener is told the data is ready only after both steps.
     */
    init {
        GlobalScope.launch {
            withContext(Dispatchers.Default) {
                refreshLuciDataUseCase.refreshLuciData()
                refreshCategoriesFlow.emit(true)
            }
            withContext(Dispatchers.Main) {
                dataInitializedListener?.onDataInitialized()
            }
        }
    }

    /**
     * Starts null and is set from outside through updateLuxembourgCardData.
     */
    var luxembourgCard = MutableLiveData<LuxembourgCard?>(null)

    /**
     * viewModelScope runs on the main dispatcher, so assigning value directly is allowed; the
     * value changes only after the suspend call returns.
     */
    fun getRemoteConfig(context: Context) {
        viewModelScope.launch {
            remoteConfig.value = getRemoteConfigUseCase.getRemoteConfig(context)
        }
    }

    /**
     * An element counts when the helper's distance to it is at most 0.1 and its id is in neither
     * the visited nor the checked-in list of the matching type: POIs use visitedPois and
     * checkedInPois, events use visitedEvents and checkedInEvents. Any other element type yields
     * false. Example: a POI at distance 0.05 whose id is only in checkedInPois returns false.
     */
    private fun isInRangeAndUnvisited(element: ChallengeElement, userLocation: Location, activeChallenge: Challenge): Boolean {
        if (locationHelper.getFloatingPointDistanceFromLocation(userLocation, element.elementLocation()) <= 0.1f) {
            // Element within geofence
            val elementId = element.elementId()
            if (element is Poi) {
                if (elementId !in activeChallenge.visitedPois &&
                    elementId !in activeChallenge.checkedInPois
                ) {
                    return true
                }
            } else if (element is EventDetail) {
                if (elementId !in activeChallenge.visitedEvents &&
                    elementId !in activeChallenge.checkedInEvents
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the first qualifying element, checking all challenge POIs before any event, so a POI
     * in range wins over an event in range. Returns null when there is no active challenge, when
     * both id lists are null or empty, or when a lookup result is not a Success. Only the first
     * emission of each lookup flow is used.
     */
    suspend fun anyChallengeElementInRange(userLocation: Location): ChallengeElement? {
        val challenge = activeChallenge.first() ?: return null
        val poiIds = challenge.pois?.takeIf { it.isNotEmpty() }
        if (poiIds != null) {
            val result = getPoisByIdsUseCase.getPoisByIds(poiIds).first()
            val pois = (result as? AppResult.Success)?.value
            val poisBeingWithinRange = pois?.firstOrNull { isInRangeAndUnvisited(it, userLocation, challenge) }
            if (poisBeingWithinRange != null) return poisBeingWithinRange
        }
        val eventIds = challenge.events?.takeIf { it.isNotEmpty() }
        if (eventIds != null) {
            val result = getEventsByIdUseCase.getEventsByIds(eventIds).first()
            val events = (result as? AppResult.Success)?.value
            val eventsBeingWithinRange = events?.firstOrNull { isInRangeAndUnvisited(it, userLocation, challenge) }
            if (eventsBeingWithinRange != null) return eventsBeingWithinRange
        }
        return null
    }

    /**
     * Builds a new query from the current filter state and replaces poisData before calling the
     * listener, so the listener receives the flow for the filters just applied.
     */
    fun applyFilters() {
        poisData = getQueriedPoisDataUseCase.getQueriedPoisData(filterViewModel.buildQueryForApplyFilters())
        filterViewModel.onFilterRefreshListener?.onFilterRefresh(poisData)
    }

    fun closeGalleryBottomsheet() {
        closeGalleryBottomSheetCommand.fire(true)
    }

    /**
     * stateIn(viewModelScope) suspends until mainCategories yields its current value, which may
     * still be null before the first load; in that case, or for a null or unknown id, the result
     * is null. Example: id 3 with categories whose ids are 1, 3 and 5 returns the display name of
     * the second.
     */
    suspend fun getCategoryNameById(id: Long?): String? {
        return mainCategories.stateIn(viewModelScope).value?.firstOrNull {
            id?.let { id -> it.id == id } ?: false
        }?.displayName
    }

    /**
     * Reads the last value of favouritePois; returns false when it has not loaded, the load
     * failed, or no favourite has queriedId.
     */
    fun getFavoriteState(queriedId: Long): Boolean {
        return favouritePois.value?.any { it.id == queriedId } ?: false
    }

    /**
     * Chooses a POI or event lookup from the current active challenge; with no active challenge or
     * an id in neither list the receiver gets null. The lookup flow is collected until it
     * completes and the last emission wins, so a later non-Success result overwrites an earlier
     * element with null. The receiver is called on an IO thread, not the main thread.
     */
    fun getGeofencedElement(elementId: Long, receiver: (element: ChallengeElement?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            var element: ChallengeElement? = null
            when (activeChallenge.value?.checkElementType(elementId)) {
                ChallengeElementType.POI -> {
                    getPoiByIdUseCase.getPoiById(elementId).collect {
                        element = (it as? AppResult.Success)?.value
                    }
                }
                ChallengeElementType.EVENT -> {
                    getEventsByIdUseCase.getEventsByIds(listOf(elementId)).collect {
                        element = (it as? AppResult.Success)?.value?.firstOrNull()
                    }
                }
                else -> element = null
            }
            receiver(element)
        }
    }

    /**
     * Skips non-Success results instead of emitting null, so collectors keep the last card they
     * received while a load fails.
     */
    fun getLuxembourgCardData(): Flow<LuxembourgCard?> =
        luxembourgCardUseCase.getLuxembourgCard().transform { result ->
            if (result is AppResult.Success) {
                emit(result.value)
            }
        }

    /**
     * Builds its query once per call from the active subcategories; a later filter change needs a
     * new call.
     */
    fun getPoiItemsByActiveSubCategoryIds(): LiveData<PoisData?> =
        getQueriedPoisDataUseCase.getQueriedPoisData(filterViewModel.buildQueryForPoisBySubCategory())
            .map { (it as? AppResult.Success)?.value }.asLiveData()

    /**
     * A null category queries with an empty category list; options, regions and search text stay
     * empty or null, so the active filters are ignored here.
     */
    fun getPoiItemsByCategory(category: Category?): Flow<PoisData?> =
        getQueriedPoisDataUseCase.getQueriedPoisData(
            Query(
                category?.let { listOf(it.id) } ?: emptyList(),
                emptyList(),
                emptyList(),
                null
            )
        ).map { (it as? AppResult.Success)?.value }

    /**
     * Same as getPoiItemsByCategory but restricted to the active regions, read once when the
     * method is called.
     */
    fun getPoiItemsByCategoryAndActiveRegion(category: Category?): Flow<PoisData?> =
        getQueriedPoisDataUseCase.getQueriedPoisData(
            Query(
                category?.let { listOf(it.id) } ?: emptyList(),
                emptyList(),
                filterViewModel.getActiveRegionsList(),
                null
            )
        ).map { (it as? AppResult.Success)?.value }

    /**
     * Returns the raw result so the caller can handle failures itself.
     */
    fun getPoisByIds(displayedPoiId: List<Long>): Flow<AppResult<List<Poi>>> {
        return getPoisByIdsUseCase.getPoisByIds(displayedPoiId)
    }

    /**
     * Works on a copy of the active subcategories; when none is active, the selected category's id
     * is used instead, and with no selected category the list stays empty. Example: no active
     * subcategories and selected category 7 give the category list [7]; active subcategories 12
     * and 14 are used as they are and the category is not added.
     */
    fun getPoisDataBySearchString(query: String): Flow<PoisData?> =
        getQueriedPoisDataUseCase.getQueriedPoisData(
            Query(
                filterViewModel.activeSubCategories.toMutableList().let {
                    if (it.size == 0) {
                        filterViewModel.selectedCategory.value?.let { category ->
                            it.add(category.id)
                        }
                    }
                    it
                },
                filterViewModel.activeFilterOptions.toList(),
                filterViewModel.getActiveRegionsList(),
                query
            )
        ).map { (it as? AppResult.Success)?.value }

    /**
     * Tracking is enabled before the event is logged when the user has allowed it; the log call is
     * made either way.
     */
    fun logAppOpenToFirebase() {
        if (isTrackingEnabledUseCase()) enableFirebaseTrackingUseCase.invoke()
        logToFirebaseUseCase.invoke(TrackingEvent.AppOpen)
    }

    fun logEventFilterClickToFirebase(event: Event) {
        if (isTrackingEnabledUseCase()) enableFirebaseTrackingUseCase.invoke()
        logToFirebaseUseCase.invoke(TrackingEvent.EventClick(event))
    }

    /**
     * Debounces search logging: a call less than 5000 ms after the previous one cancels the
     * pending log, and every call schedules its own log 5000 ms later. Example: calls at 0, 2000
     * and 4000 ms leave only the third query, logged at 9000 ms. removeCallbacksAndMessages(null)
     * clears every callback posted on this handler.
     */
    fun logSearchForFirebase(query: String, searchType: String) {
        val currentTime = System.currentTimeMillis()

        if (currentTime - searchLastLogTime < 5000L) {
            searchLogHandler.removeCallbacksAndMessages(null)
        }

        searchLastLogTime = currentTime

        searchLogHandler.postDelayed({
            logToFirebaseUseCase.invoke(TrackingEvent.SearchQuerySubmit(query, searchType))
        }, 5000L)
    }

    /**
     * The refresh runs only after the update returns, so the reloaded active challenge reflects
     * the new visited state.
     */
    fun markElementAsVisited(element: ChallengeElement) {
        viewModelScope.launch(Dispatchers.IO) {
            updateChallengeUseCase.markElementAsVisited(element)
            triggerActiveChallengeRefresh()
        }
    }

    /**
     * Uses the current active challenge value; an id in neither list, or no active challenge, does
     * nothing.
     */
    fun navigateToChallengeElement(elementId: Long) {
        when (activeChallenge.value?.checkElementType(elementId)) {
            ChallengeElementType.POI -> navigateToPoiDetail(elementId)
            ChallengeElementType.EVENT -> navigateToEventDetail(elementId)
            else -> Unit
        }
    }

    fun navigateToEventDetail(eventId: Long) {
        // EventDetails takes an Int, so the Long id is converted with toInt.
        val eventScreenTarget = NavigationTarget.EventDetails(eventId.toInt())
        navigationCommand.fire(eventScreenTarget)
    }

    fun navigateToPoiDetail(poiId: Long) {
        val poiDetailScreenTarget = NavigationTarget.PoiDetailScreen(poiId)
        navigationCommand.fire(poiDetailScreenTarget)
    }

    /**
     * The web view screen receives the enum ordinal, so reordering WebViewType changes which page
     * each settings link opens.
     */
    fun onAccessibilityStatementClicked() {
        navigationCommand.fire(
            NavigationTarget.SettingsWebViewScreen(
                WebViewType.ACCESSIBILITY_STATEMENT.ordinal
            )
        )
    }

    fun onBackClicked() {
        navigationCommand.fire(NavigationTarget.Back)
    }

    fun onChallengesClicked() {
        navigationCommand.fire(NavigationTarget.Challenges)
    }

    fun onFaqClicked() {
        logToFirebaseUseCase.invoke(TrackingEvent.FAQOpen)
        navigationCommand.fire(
            NavigationTarget.SettingsWebViewScreen(
                WebViewType.FAQ.ordinal
            )
        )
    }

    fun onFavoritesClicked() {
        logToFirebaseUseCase.invoke(TrackingEvent.FavoritesClick)
        navigationCommand.fire(NavigationTarget.FavouritesScreen)
    }

    fun onHomeClicked() {
        logToFirebaseUseCase.invoke(TrackingEvent.HomeClick)
        navigationCommand.fire(NavigationTarget.HomeScreen)
    }

    fun onImprintClicked() {
        logToFirebaseUseCase.invoke(TrackingEvent.ImprintClick)
        navigationCommand.fire(NavigationTarget.SettingsWebViewScreen(WebViewType.IMPRINT.ordinal))
    }

    fun onIssuesClicked() {
        logToFirebaseUseCase.invoke(TrackingEvent.ProblemsOpen)
        navigationCommand.fire(NavigationTarget.SettingsWebViewScreen(WebViewType.ISSUES.ordinal))
    }

    /**
     * Forwards to navigationListener; nothing happens when none is set.
     */
    fun onNavigation(navigationTarget: NavigationTarget) {
        navigationListener?.onNavigation(navigationTarget)
    }

    fun onPersonalInformationClicked() {
        navigationCommand.fire(NavigationTarget.PersonalInformationScreen)
    }

    fun onPrivacyClicked() {
        logToFirebaseUseCase.invoke(TrackingEvent.PrivacyClick)
        navigationCommand.fire(
            NavigationTarget.SettingsWebViewScreen(
                WebViewType.PRIVACY.ordinal
            )
        )
    }

    fun onSettingsClicked() {
        logToFirebaseUseCase.invoke(TrackingEvent.MoreSettingsClick)
        navigationCommand.fire(NavigationTarget.SettingsScreen)
    }

    fun onToursClicked() {
        logToFirebaseUseCase.invoke(TrackingEvent.ToursClick)
        navigationCommand.fire(NavigationTarget.ToursOverviewScreen(-1))
    }

    fun onTravelStoriesClicked() {
        logToFirebaseUseCase.invoke(TrackingEvent.TravelStoriesClick)
        navigationCommand.fire(NavigationTarget.TravelStoriesScreen)
    }

    /**
     * The survey notification needs notification and location permission, a saved first timestamp
     * at least 24 hours old, and a user location inside Luxembourg per the helper; once sent, the
     * stored flag blocks it on every later call. The first qualifying call only stores the
     * timestamp. Example: a first call at time T saves T, a call at T plus 23 hours does nothing,
     * and a call at T plus 25 hours with the user in Luxembourg sends it.
     */
    fun shouldShowUserSurvey(context: Context, drawableID: Int, title: String, text: String) {
        if (notificationHelper.hasGrantedPermission()
        ) {
            // Since the notification permissions are granted, we ask the user about the survey
            val sharedPreferences = context.getSharedPreferences(
                context.applicationContext.packageName,
                Context.MODE_PRIVATE
            )
            if (!sharedPreferences.getBoolean("key.survey_has_been_shown", false) &&
                locationHelper.hasGrantedPermission()
            ) {
                // Since the survey has not been shown yet and since the
                // Location permissions are granted
                val timestamp = sharedPreferences.getLong("key.survey_timestamp", 0)
                // We check if we have already saved our first timestamp. Otherwise, we save it.
                if (timestamp == 0L) {
                    // A zero timestamp means none was stored, so this call starts the 24-hour
                    // wait.
                    sharedPreferences.edit()
                        .putLong("key.survey_timestamp", System.currentTimeMillis()).apply()
                } else {
                    if (System.currentTimeMillis() - timestamp >= 86400000L) {
                        // At least 24 hours passed since the first timestamp was saved
                        if (locationHelper.isUserInLuxemBourg(locationProvider.userLocation)
                        ) {
                            // Since the user is in Luxembourg, we can send the survey notification
                            notificationHelper.sendSurveyNotification(drawableID, title, text)
                            // Set only after sending, so a user outside Luxembourg is checked
                            // again on later calls.
                            sharedPreferences.edit().putBoolean("key.survey_has_been_shown", true)
                                .apply()
                        }
                    }
                }
            }
        }
    }

    /**
     * Suspends until the eagerly started activeChallenge collector takes the signal, since the
     * trigger has no replay.
     */
    suspend fun triggerActiveChallengeRefresh() {
        activeChallengeTrigger.emit(Unit)
    }

    /**
     * collectLatest hands each emission to navigateToChallenge together with onFailure, cancelling
     * the handling of an older result when a newer one arrives; collection lasts as long as the
     * flow or viewModelScope.
     */
    fun tryNavigatingToChallengeById(challengeId: Long, onFailure: () -> Unit) {
        viewModelScope.launch {
            getChallengesUseCase.getChallengeById(challengeId).collectLatest { result ->
                navigateToChallenge(result, onFailure)
            }
        }
    }

    /**
     * Rebuilds the favourites query from the current filter state; callers must observe the
     * returned LiveData, since earlier observers stay on the replaced instance.
     */
    fun updateFavourites(): LiveData<List<Poi>?> {
        favouritePois =
            poiFavoritesUserCase.getFavoritePois(filterViewModel.buildQueryForFavourits())
                .map { (it as? AppResult.Success)?.value }.asLiveData()
        return favouritePois
    }

    @Suppress("LongMethod")
    fun updateHasSavedPersonalInformation() {
        val noPseudonym = getPseudonymUseCase.invoke().isNullOrBlank()
        val noName = getFullNameUseCase.invoke().isNullOrBlank()
        val noEmail = getEmailUseCase.invoke().isNullOrBlank()
        hasSavedPersonalInformation.update {
            !noPseudonym || !noName || !noEmail
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun updateLuxembourgCardData(luxembourgCardData: LuxembourgCard?) {
        luxembourgCard.value = luxembourgCardData
    }
}
