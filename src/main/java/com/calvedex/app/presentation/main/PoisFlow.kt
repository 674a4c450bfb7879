/*
 * Turns an AppResult POI-list flow into a plain list flow, and each collect wraps the caller's
 * collector in a new PoisCollector.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.pois.Poi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PoisFlow(private val source: Flow<AppResult<List<Poi>>>) : Flow<List<Poi>> {
    override suspend fun collect(collector: FlowCollector<List<Poi>>) = source.collect(PoisCollector(collector))
}
