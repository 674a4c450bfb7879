/*
 * Turns a flow of AppResult-wrapped event detail lists into a flow of bare lists, with one
 * emission for each upstream item.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.events.EventDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow, который отдает [AppResult.value] через [UnvisitedEventsCollector].
 */
private class UnvisitedEventsFlow(
        private val upstream: Flow<AppResult<List<EventDetail>>>
) : Flow<List<EventDetail>> {
    override suspend fun collect(collector: FlowCollector<List<EventDetail>>) {
        // UnvisitedEventsCollector does not filter, so emission counts match upstream.
        upstream.collect(UnvisitedEventsCollector(collector))
    }
}
