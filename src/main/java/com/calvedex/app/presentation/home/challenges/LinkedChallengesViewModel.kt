/*
 * Exposes the active challenge and the challenges linked to one element as flows, and checks that
 * element into a challenge. Both flows unwrap each AppResult to its value, so collectors get plain
 * data. A check-in first records the element, then updates the challenge score and reports each
 * result.
 */
package com.calvedex.app.presentation.home.challenges

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand
import com.calvedex.app.usecases.auth.GetPseudonymUseCase
import com.calvedex.app.usecases.challenges.GetChallengesUseCase
import com.calvedex.app.usecases.challenges.UpdateChallengeUseCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LinkedChallengesViewModel(
    private val element: ChallengeElement,
    private val updateChallengeUseCase: UpdateChallengeUseCase,
    private val getPseudonymUseCase: GetPseudonymUseCase,
    private val logToFirebaseUseCase: LogToFirebaseUseCase,
    getChallengesUseCase: GetChallengesUseCase
) : ViewModel(), HasNavigationCommand {

    /**
     * Command through which navigation targets are sent to the screen.
     */
    override val navigationCommand: Command<NavigationTarget> = createCommand()

    val activeChallenge: Flow<Challenge?> = getChallengesUseCase.getActiveChallenge()
        .map { appResult -> appResult.value }

    /**
     * Scoped to the element given at construction, the same element that check-ins record.
     */
    val linkedChallenges: Flow<List<Challenge>?> = getChallengesUseCase.getElementLinkedChallenges(element)
        .map { appResult -> appResult.value }

    fun checkInActiveChallenge(challenge: Challenge, successCallback: () -> Unit) {
        // Runs in viewModelScope on the IO dispatcher, so it is cancelled with the view model and
        // successCallback runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            updateChallengeUseCase.checkInElement(element, challenge.score, challenge.progress)
            // A missing pseudonym is passed as an empty string; collectLatest handles every
            // emitted result.
            updateChallengeUseCase.updateChallengeScore(challenge, getPseudonymUseCase().orEmpty()).collectLatest { result ->
                logToFirebaseUseCase(TrackingEvent.ChallengePoiCheckIn(element.elementId().toString(), element.elementTitle(), challenge))
                // The tracking event is logged for every result, but only a Success invokes the
                // callback.
                when (result) {
                    is AppResult.Success -> successCallback()
                    else -> {}
                }
            }
        }
    }
}
