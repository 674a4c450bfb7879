/*
 * Unwraps each AppResult POI list from upstream and forwards its value unchanged to the downstream
 * collector.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.pois.Poi
import kotlinx.coroutines.flow.FlowCollector

class PoisCollector(private val downstream: FlowCollector<List<Poi>>) : FlowCollector<AppResult<List<Poi>>> {
    override suspend fun emit(value: AppResult<List<Poi>>) = downstream.emit(value.value)
}
