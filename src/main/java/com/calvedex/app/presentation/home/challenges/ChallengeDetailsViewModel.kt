package com.calvedex.app.presentation.home.challenges

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.auth.AuthType
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.challenges.ChallengeState
import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.entities.extensions.calculateProgress
import com.calvedex.app.entities.extensions.maxPoints
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.entities.tours.Tour
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.LocationProvider
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand
import com.calvedex.app.presentation.extensions.fromHtmlAndTrim
import com.calvedex.app.presentation.helper.LocationHelper
import com.calvedex.app.presentation.settings.WebViewType
import com.calvedex.app.usecases.ChallengeParticipationUseCase
import com.calvedex.app.usecases.GetPoisByIdsUseCase
import com.calvedex.app.usecases.auth.GetAuthTypeUseCase
import com.calvedex.app.usecases.auth.GetEmailUseCase
import com.calvedex.app.usecases.auth.GetPseudonymUseCase
import com.calvedex.app.usecases.auth.SetEmailUseCase
import com.calvedex.app.usecases.auth.SetPseudonymUseCase
import com.calvedex.app.usecases.challenges.GetChallengesUseCase
import com.calvedex.app.usecases.challenges.UpdateChallengeUseCase
import com.calvedex.app.usecases.events.GetEventsByIdUseCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import com.calvedex.app.usecases.tours.GetToursByIdsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * View model containing the logic to handle a challenge details screen.
 */
class ChallengeDetailsViewModel(
    private var challenge: Challenge?,
    private val getChallengesUseCase: GetChallengesUseCase,
    getToursByIdsUseCase: GetToursByIdsUseCase,
    getPoisByIdsUseCase: GetPoisByIdsUseCase,
    getEventsByIdUseCase: GetEventsByIdUseCase,
    private val getPseudonymUseCase: GetPseudonymUseCase,
    private val setPseudonymUseCase: SetPseudonymUseCase,
    private val getAuthTypeUseCase: GetAuthTypeUseCase,
    private val getEmailUseCase: GetEmailUseCase,
    private val setEmailUseCase: SetEmailUseCase,
    private val updateChallengeStateUseCase: UpdateChallengeUseCase,
    private val challengeParticipationUseCase: ChallengeParticipationUseCase,
    private val logToFirebaseUseCase: LogToFirebaseUseCase,
    locationHelper: LocationHelper,
    locationProvider: LocationProvider
) : ViewModel(), HasNavigationCommand {

    override val navigationCommand: Command<NavigationTarget> = createCommand()

    /**
     * A failed result is dropped rather than mapped to an empty list, so the last successful list
     * of tours (initially empty) stays visible.
     */
    private val linkedTours: StateFlow<List<Tour>> = getToursByIdsUseCase.getToursByIds(challenge?.tours?.map { it.toLong() } ?: emptyList())
        .mapNotNull { if (it is AppResult.Success) it.value else null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * All flows derived from challenge are built once at construction, so setChallenge and
     * updateChallenge do not change what linkedTours, linkedEvents, linkedPois or the unvisited
     * flows load.
     */
    private val linkedEvents: Flow<List<EventDetail>> = challenge?.events?.let {
        getEventsByIdUseCase.getEventsByIds(it)
            .map { result -> if (result is AppResult.Success) result.value else emptyList() }
    } ?: flowOf<List<EventDetail>>()

    @OptIn(ExperimentalCoroutinesApi::class)
    private val linkedPois: Flow<List<Poi>> = challenge?.pois?.let {
        getPoisByIdsUseCase.getPoisByIds(it)
            .map { result -> if (result is AppResult.Success) result.value else emptyList() }
            // sort the pois by their distance from the user's location
            .mapLatest { pois -> LinkedPoisSorter(locationHelper, locationProvider)(pois) ?: emptyList() }
    } ?: flowOf<List<Poi>>()

    /**
     * Holds null both before the first emission and when loading fails, so callers cannot tell "no
     * active challenge" apart from "not loaded yet".
     */
    private val activeChallenge: StateFlow<Challenge?> = getChallengesUseCase.getActiveChallenge()
        .map { if (it is AppResult.Success) it.value else null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    private val unvisitedPois: Flow<List<Poi>>? = when (val currentChallenge = challenge) {
        null -> null
        else -> getPoisByIdsUseCase.getPoisByIds(currentChallenge.pois
            ?.filter { !currentChallenge.checkedInPois.contains(it) }
            ?: emptyList()
        ).map { if (it is AppResult.Success) it.value else emptyList() }
    }
    private val unvisitedEvents: Flow<List<EventDetail>>? = when (val currentChallenge = challenge) {
        null -> null
        else -> getEventsByIdUseCase.getEventsByIds(currentChallenge.events
            ?.filter { !currentChallenge.checkedInEvents.contains(it) }
            ?: emptyList()
        ).map { if (it is AppResult.Success) it.value else emptyList() }
    }
    /**
     * combine emits only after both sources have emitted once; with no challenge both sides are
     * emptyFlow() and this flow never emits. The list holds pois first, then events.
     */
    private val unvisitedElements: Flow<List<ChallengeElement>> = combine(
        unvisitedPois ?: emptyFlow(),
        unvisitedEvents ?: emptyFlow()
    ) { pois, events ->
        mutableListOf<ChallengeElement>()
            .apply {
                addAll(pois)
                addAll(events)
            }
    }

    private val description = when (val longDescription = challenge?.longDescription) {
        null -> ""
        else -> longDescription.fromHtmlAndTrim() ?: ""
    }

    private val participationValue = challenge?.startedChallengePoints
    private val visitedPoiValue = challenge?.visitedPoiPoints
    private val completionValue = challenge?.finishedChallengePoints

    private val _state = MutableStateFlow(challenge?.state)
    /**
     * The current state as a flow.
     */
    private val state: StateFlow<ChallengeState?> = _state

    private val _progress = MutableStateFlow(challenge?.progress)
    /**
     * The current progress as a flow.
     */
    private val progress: StateFlow<Int?> = _progress

    private val _score = MutableStateFlow(challenge?.score)
    /**
     * The current score as a flow.
     */
    private val score: StateFlow<Int?> = _score

    private val maxPoints = challenge?.maxPoints()

    private fun pauseActiveChallenge() {
        viewModelScope.launch(Dispatchers.IO) {
            activeChallenge.value?.apply {
                updateChallengeStateUseCase.updateChallengeState(id, ChallengeState.PAUSED, false)
            }
        }
    }

    /**
     * The collectUserData flag of the challenge decides which family of tracking events is sent.
     */
    private fun trackChallengeBegin() = challenge?.let { currentChallenge ->
        if (currentChallenge.collectUserData) {
            trackChallengeBeginWithUserdata()
        } else {
            trackChallengeBeginNoUserdata()
        }
    }

    private fun trackChallengeBeginNoUserdata() {
        logToFirebaseUseCase(
            when {
                challenge == null -> return
                // A blank pseudonym, including an empty one, counts as no pseudonym.
                getPseudonymUseCase.invoke().isNullOrBlank() -> TrackingEvent.ChallengeBeginNoUserdataNoPseudonym(
                    challenge!!
                )
                else -> TrackingEvent.ChallengeBeginNoUserdataPseudonym(challenge!!)
            }
        )
    }

    private fun trackChallengeBeginWithUserdata() {
        if (challenge == null) return
        val authType = getAuthTypeUseCase.invoke()
        logToFirebaseUseCase(
            when {
                getPseudonymUseCase.invoke().isNullOrBlank() -> {
                    when (authType) {
                        AuthType.GOOGLE -> TrackingEvent.ChallengeBeginWithUserdataSocialNoPseudonym(
                            challenge!!
                        )
                        AuthType.EMAIL -> TrackingEvent.ChallengeBeginWithUserdataManualDataEntryNoPseudonym(
                            challenge!!
                        )
                        AuthType.NONE -> TrackingEvent.ChallengeBeginWithUserdataNoSocialNoPseudonym(
                            challenge!!
                        )
                    }
                }
                else -> {
                    when (authType) {
                        AuthType.GOOGLE -> TrackingEvent.ChallengeBeginWithUserdataSocialPseudonym(
                            challenge!!
                        )
                        AuthType.EMAIL -> TrackingEvent.ChallengeBeginWithUserdataManualDataEntryPseudonym(
                            challenge!!
                        )
                        // With a pseudonym but AuthType.NONE, no event is logged at all, because
                        // return leaves the whole function before logToFirebaseUseCase is called.
                        AuthType.NONE -> return
                    }
                }
            }
        )
    }

    /**
     * The in-memory challenge and the state flow are updated right away on the caller's thread,
     * and storage is written afterwards on the IO dispatcher.
     */
    private fun updateChallengeState(newState: ChallengeState) {
        this@ChallengeDetailsViewModel.challenge?.state = newState
        _state.value = newState
        viewModelScope.launch(Dispatchers.IO) {
            // The id is read when the coroutine runs, not when it is launched, so a challenge
            // swapped in by setChallenge in between would receive the new state.
            val id = challenge?.id ?: return@launch
            updateChallengeStateUseCase.updateChallengeState(
                id,
                newState,
                newState == ChallengeState.ACTIVE
            )
        }
    }

    /**
     * Activates the current challenge.
     */
    fun beginChallenge(onBegin: (() -> Unit)? = null) {
        // The local challenge shadows the property, so every step below acts on the same instance
        // even if setChallenge runs in the meantime.
        challenge?.let { challenge ->
            when (challenge.state) {
                ChallengeState.AVAILABLE -> {
                    // Joining starts the score at the participation points, and progress is
                    // recalculated from that score.
                    challenge.score = challenge.startedChallengePoints
                    challenge.progress = challenge.calculateProgress()
                    // The state is still AVAILABLE at this point; updateChallengeState below is
                    // what publishes ACTIVE.
                    _state.value = challenge.state
                    _score.value = challenge.score
                    _progress.value = challenge.progress
                    // Whichever challenge is already active is paused before this one becomes
                    // active. The row rebuilt below keeps no start time, so ACTIVE and the start
                    // time are written again after it, in the same coroutine, and onBegin runs once
                    // both are stored.
                    pauseActiveChallenge()
                    viewModelScope.launch(Dispatchers.IO) {
                        updateChallengeStateUseCase.updateChallenge(challenge)
                        updateChallengeStateUseCase.updateChallengeState(challenge.id, ChallengeState.ACTIVE, true)
                        onBegin?.invoke()
                    }
                    // Passing true as the third argument happens only for ACTIVE, as
                    // updateChallengeState shows.
                    updateChallengeState(ChallengeState.ACTIVE)
                    trackChallengeBegin()
                }
                ChallengeState.PAUSED -> {
                    pauseActiveChallenge()
                    updateChallengeState(ChallengeState.ACTIVE)
                    logToFirebaseUseCase(
                        TrackingEvent.ChallengeResume(challenge)
                    )
                    onBegin?.invoke()
                }
                else -> {}
            }
        }
    }

    /**
     * Closes the current challenge.
     */
    fun closeChallenge(onClose: (() -> Unit)? = null) {
        challenge?.let { challenge ->
            if (challenge.score == maxPoints) {
                updateChallengeState(ChallengeState.CLOSED)
                onClose?.let { it() }
            }
        }
    }

    /**
     * Provides a flow containing the active challenge.
     */
    fun getActiveChallenge() = activeChallenge

    /**
     * Retrieves the current challenge.
     */
    fun getChallenge(): Challenge? = challenge

    /**
     * Get the challenge completion points.
     */
    fun getCompletionValue() = completionValue

    /**
     * Retrieves a description text from the challenge.
     */
    fun getDescription() = description

    /**
     * Retrieves the email of the user.
     */
    fun getEmail() = getEmailUseCase.invoke()

    /**
     * Provides a flow containing the linked events.
     */
    fun getLinkedEvents() = linkedEvents

    /**
     * Provides a flow containing the linked pois.
     */
    fun getLinkedPois() = linkedPois

    /**
     * Provides a flow containing the linked tours.
     */
    fun getLinkedTours() = linkedTours

    /**
     * Retrieves the maximum number of points one can receive in the current challenge.
     */
    fun getMaxPoints() = maxPoints

    /**
     * Get the challenge participation points.
     */
    fun getParticipationValue() = participationValue

    /**
     * Provides a flow containing the progress of the current challenge.
     */
    fun getProgress() = progress

    /**
     * Retrieves the pseudonym of the user.
     */
    fun getPseudonym() = getPseudonymUseCase.invoke()

    /**
     * Provides a flow containing the score of the current challenge.
     */
    fun getScore() = score

    /**
     * Provides a flow containing the state of the current challenge.
     */
    fun getState() = state

    /**
     * Provides a flow containing the unvisited elements of the current challenge.
     */
    fun getUnvisitedElements() = unvisitedElements

    /**
     * Get the value of a visited poi.
     */
    fun getVisitedPoiValue() = visitedPoiValue

    /**
     * Triggers a navigation operation for opening the event details.
     */
    fun navigateToEventDetails(eventDetails: EventDetail) {
        challenge?.let { logToFirebaseUseCase(TrackingEvent.ChallengeEventDetailClick(it)) }
        // An event without an id navigates with id 0.
        navigationCommand.fire(NavigationTarget.EventDetails(eventDetails.id ?: 0))
    }

    /**
     * Triggers a navigation operation for opening the leaderboard.
     */
    fun navigateToLeaderboard(baseUri: Uri) {
        challenge?.let { logToFirebaseUseCase(TrackingEvent.ChallengeLeaderboardClick(it)) }
        navigationCommand.fire(
            NavigationTarget.SettingsWebViewScreen(
                WebViewType.CHALLENGE_LEADERBOARD.ordinal,
                baseUri.buildUpon()
                    .appendQueryParameter("luxChallenge", getPseudonym())
                    .build()
                    .toString()
            )
        )
    }

    /**
     * Triggers a navigation operation for opening the challenge map.
     */
    fun navigateToMap() {
        navigationCommand.fire(NavigationTarget.ChallengeMap(challenge))
    }

    /**
     * Triggers a navigation operation for opening the poi details.
     */
    fun navigateToPoiDetails(poi: Poi) {
        challenge?.let { logToFirebaseUseCase(TrackingEvent.ChallengePoiDetailClick(it)) }
        navigationCommand.fire(NavigationTarget.PoiDetailScreen(poi.id))
    }

    /**
     * Triggers a navigation operation for opening the terms and conditions.
     */
    fun navigateToTermsAndConditions() {
        challenge?.let { logToFirebaseUseCase(TrackingEvent.ChallengeInfoClick(it)) }
        navigationCommand.fire(
            NavigationTarget.SettingsWebViewScreen(
                WebViewType.CHALLENGE_TERMS.ordinal
            )
        )
    }

    /**
     * On-Back operation.
     */
    fun onNavigateBack() = navigationCommand.fire(NavigationTarget.Back)

    /**
     * Triggers a navigation operation for displaying a detailed tour screen for a selected tour.
     */
    fun openTourDetails(id: Long) {
        challenge?.let { logToFirebaseUseCase(TrackingEvent.ChallengeTourDetailClick(it)) }
        navigationCommand.fire(NavigationTarget.TourDetailScreen(id))
    }

    /**
     * Participates the user in the challenge.
     */
    fun participateInChallenge(participationCallback: (participationKey: String) -> Unit) {
        challenge?.let { safeChallenge ->
            viewModelScope.launch {
                // collectLatest calls the callback once for every successful emission, not just
                // the first one.
                challengeParticipationUseCase.participateInChallenge(safeChallenge, getPseudonym().orEmpty()).collectLatest {
                    when (it) {
                        is AppResult.Success -> {
                            participationCallback.invoke(it.value)
                        }
                        is AppResult.Error -> {
                            when (it.errorMessage) {
                                else -> {
                                    // Errors are only logged; the caller gets no callback on
                                    // failure.
                                    Logger.e("PARTICIPATION ERROR")
                                    Logger.d(it.errorMessage)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Pauses the current challenge.
     */
    fun pauseChallenge(onPaused: (() -> Unit)? = null) {
        // Unlike the other actions, the state flow becomes PAUSED even when there is no challenge;
        // the tracking event and onPaused happen only when a challenge exists.
        updateChallengeState(ChallengeState.PAUSED)
        challenge?.let {
            logToFirebaseUseCase(TrackingEvent.ChallengePause(it))
            onPaused?.invoke()
        }
    }

    /**
     * Sets the current challenge.
     */
    fun setChallenge(challenge: Challenge?) {
        // Only the reference is replaced; the description, point values, maxPoints and every flow
        // keep the values taken from the previous challenge.
        this.challenge = challenge
    }

    /**
     * Sets the email of the user.
     */
    fun setEmail(email: String) = setEmailUseCase.invoke(email)

    /**
     * Sets the pseudonym of the user.
     */
    fun setPseudonym(pseudonym: String) = setPseudonymUseCase.invoke(pseudonym)

    /**
     * Tracks the share event.
     */
    fun trackChallengeShare() {
        challenge?.let { logToFirebaseUseCase(TrackingEvent.ChallengeShareChallenge(it)) }
    }

    /**
     * Updates the current challenge.
     */
    fun updateChallenge(successCallback: () -> Unit) {
        viewModelScope.launch {
            // With no challenge, id 0 is requested. In that case a successful result becomes the
            // current challenge.
            getChallengesUseCase.getChallengeById(challenge?.id ?: 0L)
                .map { it.value }
                .collectLatest { applyChallenge(it, successCallback) }
        }
    }

    /**
     * Keeps [challenge] in this view model, publishes its score, progress and state and calls
     * [successCallback]; does nothing for null.
     */
    private fun applyChallenge(
        challenge: Challenge?,
        successCallback: () -> Unit) {
        challenge?.let {
            this.challenge = challenge
            _score.value = this.challenge?.score
            _progress.value = this.challenge?.progress
            _state.value = this.challenge?.state

            successCallback()
        }
    }
}
