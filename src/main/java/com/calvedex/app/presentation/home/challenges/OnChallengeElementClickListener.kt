/*
 * Callback contract for taps on a challenge element, for navigating to its possibly null location,
 * and for showing distance.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.entities.common.Location

interface OnChallengeElementClickListener {
    fun onChallengeElementClicked(element: ChallengeElement)
    fun onNavigateToElementClicked(location: Location?)
    fun onShowDistanceClicked()
}
