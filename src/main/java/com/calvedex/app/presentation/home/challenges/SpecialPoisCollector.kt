/*
 * Forwards each POI list downstream, substituting an empty list for null so that the downstream
 * non-null list type holds.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.pois.Poi
import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.emptyList

internal class SpecialPoisCollector(private val collector: FlowCollector<List<Poi>>) : FlowCollector<List<Poi>?> {
    override suspend fun emit(value: List<Poi>?) = collector.emit(value = value ?: emptyList())
}
