/*
 * Links a source of card results to a card information lookup and sends the looked-up cards to the
 * given collector.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.luxembourg_card.LuxembourgCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LuxembourgCardTransform(
    private val source: Flow<AppResult<LuxembourgCard>>,
    private val viewModel: MainViewModel
) {
    /**
     * Suspends until the source completes, and each lookup finishes before the next source value
     * is handled.
     */
    suspend fun transform(collector: FlowCollector<LuxembourgCard>) {
        source.collect(LuxembourgCardTransformCollector(collector, viewModel))
    }
}
