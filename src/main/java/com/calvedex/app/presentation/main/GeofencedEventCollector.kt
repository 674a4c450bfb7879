package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.entities.events.EventDetail
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class GeofencedEventCollector(
    private val element: Ref.ObjectRef<ChallengeElement?>
) : FlowCollector<AppResult<List<EventDetail>>> {
    override suspend fun emit(result: AppResult<List<EventDetail>>) {
        // Only the first event is kept. An empty list or a null value
        // stores null.
        element.element = result.value?.firstOrNull()
    }
}
