/*
 * Callback contract that passes a tapped challenge to its listener.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.challenges.Challenge

interface OnChallengeClickListener {
    fun onChallengeClicked(challenge: Challenge)
}
