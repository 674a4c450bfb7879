/*
 * Forwards POI lists downstream with null replaced by an empty list, even though the downstream
 * type still accepts null.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.pois.Poi
import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.emptyList

internal class SpecialPoisAltCollector(private val collector: FlowCollector<List<Poi>?>) : FlowCollector<List<Poi>?> {
    override suspend fun emit(value: List<Poi>?) = collector.emit(value = value ?: emptyList())
}
