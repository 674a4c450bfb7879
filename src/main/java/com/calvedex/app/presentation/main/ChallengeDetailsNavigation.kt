/*
 * Fires a challenge-details navigation command on the view model when the lookup succeeded with a
 * challenge; otherwise calls onFailure.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.screens.NavigationTarget

internal fun MainViewModel.navigateToChallenge(
    result: AppResult<Challenge?>,
    onFailure: () -> Unit
) {
    when (result) {
        is AppResult.Success -> result.value?.let {
            navigationCommand.fire(
                NavigationTarget.ChallengeDetails(
                    it
                )
            )
        } ?: onFailure()
        else -> onFailure()
    }
}
