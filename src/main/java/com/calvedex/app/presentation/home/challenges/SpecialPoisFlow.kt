/*
 * Turns a stream of nullable POI lists into a non-null stream by collecting the source through
 * SpecialPoisCollector, which maps null to empty.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.pois.Poi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialPoisFlow(private val source: Flow<List<Poi>?>) : Flow<List<Poi>> {
    override suspend fun collect(collector: FlowCollector<List<Poi>>) {
        source.collect(collector = SpecialPoisCollector(collector = collector))
    }
}
