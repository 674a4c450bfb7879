/*
 * Maps card lookup results onto a downstream of plain cards, with the card given at construction
 * as the fallback.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.luxembourg_card.LuxembourgCard
import kotlinx.coroutines.flow.FlowCollector

internal class LuxembourgCardInfoCollector(
    private val downstream: FlowCollector<LuxembourgCard>,
    private val card: LuxembourgCard
) : FlowCollector<AppResult<LuxembourgCard>> {
    /**
     * Results that are neither Success nor Error emit nothing, so the downstream may get no card.
     */
    override suspend fun emit(result: AppResult<LuxembourgCard>) {
        // On failure the previously known card is emitted unchanged.
        when (result) {
            is AppResult.Success -> downstream.emit(result.value)
            is AppResult.Error -> downstream.emit(card)
            else -> Unit
        }
    }
}
