/*
 * Forwards each AppResult of an event list downstream as its value property alone, suspending
 * until the downstream collector has handled it.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.events.EventDetail
import kotlinx.coroutines.flow.FlowCollector

internal class LinkedEventsMapCollector(private val collector: FlowCollector<List<EventDetail>?>) : FlowCollector<AppResult<List<EventDetail>?>> {
    override suspend fun emit(value: AppResult<List<EventDetail>?>) = collector.emit(value = value.value)
}
