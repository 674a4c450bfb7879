/*
 * Turns an AppResult PoisData flow into a plain PoisData flow, and each collect wraps the caller's
 * collector in a new PoisSearchCollector.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.pois.PoisData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PoisSearchFlow(private val source: Flow<AppResult<PoisData>>) : Flow<PoisData> {
    override suspend fun collect(collector: FlowCollector<PoisData>) = source.collect(PoisSearchCollector(collector))
}
