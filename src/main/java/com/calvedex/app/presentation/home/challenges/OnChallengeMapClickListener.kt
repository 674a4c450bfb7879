/*
 * Callback contract for opening a challenge's map when it is tapped.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.challenges.Challenge

interface OnChallengeMapClickListener {
    fun onChallengeMapClicked(challenge: Challenge)
}
