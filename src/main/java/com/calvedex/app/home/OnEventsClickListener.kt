/*
 * Callbacks for taps on the events, challenges and offers entries.
 */
package com.calvedex.app.home

interface OnEventsClickListener {
    fun onEventsClicked()
    fun onChallengesClicked()
    fun onOffersClicked()
}
