/*
 * Turns a flow of AppResult-wrapped event detail lists into a flow of bare lists by giving each
 * collector a wrapping collector.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.events.EventDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow, который отдает [AppResult.value] через [SpecialEventDetailsCollector].
 */
private class SpecialEventDetailsFlow(
        private val upstream: Flow<AppResult<List<EventDetail>>>
) : Flow<List<EventDetail>> {
    override suspend fun collect(collector: FlowCollector<List<EventDetail>>) {
        // Each subscriber gets its own wrapper and starts its own collection of upstream.
        upstream.collect(SpecialEventDetailsCollector(collector))
    }
}
