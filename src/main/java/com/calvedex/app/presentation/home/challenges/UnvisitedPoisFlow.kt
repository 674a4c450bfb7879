/*
 * Turns AppResult-wrapped poi lists from upstream into bare lists, one for each upstream item.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.pois.Poi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow, который отдает [AppResult.value] через [UnvisitedPoisCollector].
 */
private class UnvisitedPoisFlow(
        private val upstream: Flow<AppResult<List<Poi>>>
) : Flow<List<Poi>> {
    override suspend fun collect(collector: FlowCollector<List<Poi>>) {
        // A fresh collector wraps each subscriber, so separate collections share no state.
        upstream.collect(UnvisitedPoisCollector(collector))
    }
}
