/*
 * Forwards each AppResult of a POI list downstream as its value property alone, suspending until
 * the downstream collector returns.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.pois.Poi
import kotlinx.coroutines.flow.FlowCollector

internal class LinkedPoisMapCollector(private val collector: FlowCollector<List<Poi>?>) : FlowCollector<AppResult<List<Poi>?>> {
    override suspend fun emit(value: AppResult<List<Poi>?>) = collector.emit(value = value.value)
}
