/*
 * Exposes a stream of AppResult-wrapped event lists as plain nullable lists; each collect call
 * collects the source through a new LinkedEventsMapCollector, which unwraps every item.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.events.EventDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LinkedEventsMapFlow(private val source: Flow<AppResult<List<EventDetail>?>>) : Flow<List<EventDetail>?> {
    override suspend fun collect(collector: FlowCollector<List<EventDetail>?>) {
        source.collect(collector = LinkedEventsMapCollector(collector = collector))
    }
}
