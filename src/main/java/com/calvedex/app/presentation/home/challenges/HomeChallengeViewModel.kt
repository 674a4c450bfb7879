/*
 * Holds display state for one challenge item on the home screen, with read-only StateFlows backed
 * by private mutable ones. An item starts neither active nor nearby, and the two setters only ever
 * switch those flags to true.
 */
package com.calvedex.app.presentation.home.challenges

import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.extensions.maxPoints
import java.math.RoundingMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HomeChallengeViewModel : ViewModel() {

    var challenge: Challenge? = null

    private val _isAnActiveChallengeItem = MutableStateFlow(false)
    val isAnActiveChallengeItem: StateFlow<Boolean> = _isAnActiveChallengeItem

    /**
     * The challenge is still null when this runs, so maxPoints stays null until
     * setAsActiveChallengeItem sets it.
     */
    private val _maxPoints = MutableStateFlow(challenge?.maxPoints())
    val maxPoints: StateFlow<Int?> = _maxPoints

    private val _isANearbyChallengeItem = MutableStateFlow(false)
    val isANearbyChallengeItem: StateFlow<Boolean> = _isANearbyChallengeItem

    private val _nearestChallengeDistance = MutableStateFlow(0f)
    val nearestChallengeDistance: StateFlow<Float> = _nearestChallengeDistance

    fun setAsActiveChallengeItem(activeChallenge: Challenge) {
        _isAnActiveChallengeItem.value = true
        challenge = activeChallenge
        _maxPoints.value = activeChallenge.maxPoints()
    }

    fun setAsNearbyChallengeItem(distance: Float) {
        _isANearbyChallengeItem.value = true
        // The distance is rounded to two decimals with ties going to the even digit, so 1.245f
        // becomes 1.24 and 1.2367f becomes 1.24.
        _nearestChallengeDistance.value =
            distance
                .toBigDecimal()
                .setScale(2, RoundingMode.HALF_EVEN)
                .toFloat()
    }
}
