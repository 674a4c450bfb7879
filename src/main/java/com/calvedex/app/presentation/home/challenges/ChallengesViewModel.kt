/*
 * Exposes the challenge list for the screen and turns user taps into navigation targets. The list
 * is built once from the user's location, the date taken at construction and a distance function.
 * It is then unwrapped to its value and held as a StateFlow that reads null before the first
 * result and stops its upstream 2 ms after the last subscriber leaves. Each navigate method fires
 * one target on the shared navigation command, and only the details path logs a tracking event
 * first.
 */
package com.calvedex.app.presentation.home.challenges

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.LocationProvider
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand
import com.calvedex.app.presentation.helper.LocationHelper
import com.calvedex.app.usecases.challenges.GetChallengesUseCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import java.util.Date
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ChallengesViewModel(
    getChallengesUseCase: GetChallengesUseCase,
    locationProvider: LocationProvider,
    locationHelper: LocationHelper,
    private val logToFirebaseUseCase: LogToFirebaseUseCase,
) : ViewModel(), HasNavigationCommand {

    /**
     * Every navigate method below fires its target through this one command.
     */
    override val navigationCommand: Command<NavigationTarget> = createCommand<NavigationTarget>(this)

    /**
     * Captured once, so the challenges query keeps the same date for as long as this ViewModel
     * lives.
     */
    private val today = Date()

    /***
     * Challenges from the use case result, shared while subscribed.
     */
    val challenges = getChallengesUseCase
        .getAllChallenges(
            locationProvider.userLocation,
            today,
            locationHelper::getFloatingPointDistanceFromLocation
        )
        .map { it.value }
        .stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(2),
            initialValue = null
        )

    /**
     * The click is logged before navigation is fired, so the event is recorded even if the screen
     * changes right away.
     */
    fun navigateToChallengeDetails(challenge: Challenge) {
        logToFirebaseUseCase(
            TrackingEvent.ChallengeListChallengeClick(
                challenge = challenge
            )
        )
        navigationCommand.fire(
            NavigationTarget.ChallengeDetails(challenge = challenge)
        )
    }

    fun navigateToChallengeMap(challenge: Challenge) {
        navigationCommand.fire(NavigationTarget.ChallengeMap(challenge))
    }

    fun navigateToChallengeOnboarding() {
        navigationCommand.fire(NavigationTarget.ChallengeOnboarding)
    }

    fun onNavigateBack() {
        navigationCommand.fire(NavigationTarget.Back)
    }

}
