/*
 * Exposes a stream of AppResult-wrapped POI lists as plain nullable lists, unwrapping them through
 * LinkedPoisMapCollector.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.pois.Poi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LinkedPoisMapFlow(private val source: Flow<AppResult<List<Poi>?>>) : Flow<List<Poi>?> {
    override suspend fun collect(collector: FlowCollector<List<Poi>?>) {
        // Each collect call collects the source again with a new unwrapping collector.
        source.collect(collector = LinkedPoisMapCollector(collector = collector))
    }
}
