/*
 * Turns an AppResult<String> into exactly one participationCallback call, passing a string or
 * null.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.Challenge

internal class ParticipationCallbackHandler(private val safeChallenge: Challenge, private val participationCallback: (String?) -> Unit) {
    suspend operator fun invoke(result: AppResult<String>) {
        if (result is AppResult.Success) {
            // Matches against id.toString(): id 42 with value "42" gives null, while "17" is
            // forwarded.
            if (result.value != safeChallenge.id.toString()) {
                participationCallback(result.value)
            } else {
                participationCallback(null)
            }
        } else {
            // An Error passes its message on; any other non-Success result becomes null through
            // the safe cast.
            participationCallback((result as? AppResult.Error)?.errorMessage)
        }
    }
}
