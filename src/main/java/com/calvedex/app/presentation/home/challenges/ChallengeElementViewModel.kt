/*
 * Wraps one ChallengeElement for a list row. The texts and the price visibility are read once, at
 * construction, while the visited state and the distance are StateFlows that the owner updates
 * later through setVisited and setNewDistance. A tap on the row, on its navigate action or on its
 * distance action is forwarded to the OnChallengeElementClickListener, which decides what happens.
 * The currency formatter comes from Koin, so Koin must be started before a price is formatted.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.entities.currency.CurrencyFormatter
import com.calvedex.app.presentation.extensions.fromHtmlAndTrim
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * One place or event row of a challenge: its texts, its visited state and its distance from the
 * user.
 */
class ChallengeElementViewModel(
    val element: ChallengeElement,
    visited: Boolean,
    val openedState: Pair<String, Boolean>?,
    val discount: Int?,
    private val clickListener: OnChallengeElementClickListener,
) : KoinComponent {

    private val currencyFormatter: CurrencyFormatter by inject()

    val title: String = element.elementTitle()
    val description: CharSequence? = element.elementDescription()?.fromHtmlAndTrim()

    /**
     * Starts with the visited value passed in; only setVisited changes it afterwards.
     */
    private val _isVisited = MutableStateFlow(visited)
    val isVisited: StateFlow<Boolean> = _isVisited

    /**
     * Reads 0 until the first call to setNewDistance.
     */
    private val _distance = MutableStateFlow(0f)
    val distance: StateFlow<Float> = _distance

    /**
     * True while no distance is known, so the row offers to show it; the layout shows the distance
     * once this is false.
     */
    private val _isDistanceAvailable = MutableStateFlow(true)
    val isDistanceAvailable: StateFlow<Boolean> = _isDistanceAvailable

    /**
     * Decided once, while getFormattedMinPrice reads the price again on every call.
     */
    val isPriceVisible: Boolean = element.elementMinPrice() != null

    fun getFormattedMinPrice(): String? = element.elementMinPrice()?.let { currencyFormatter.format(it) }

    fun getCategories(): String? = element.elementCategories()

    fun setVisited(visited: Boolean) {
        _isVisited.value = visited
    }

    /**
     * After the first call isDistanceAvailable stays false, since nothing sets it back to true.
     */
    fun setNewDistance(distance: Float) {
        _distance.value = distance
        _isDistanceAvailable.value = false
    }

    fun onClick() {
        clickListener.onChallengeElementClicked(element)
    }

    fun onNavigateToElement() {
        // Sends the element's location, so the listener has the place to navigate to.
        clickListener.onNavigateToElementClicked(element.elementLocation())
    }

    fun onShowDistance() {
        clickListener.onShowDistanceClicked()
    }
}
