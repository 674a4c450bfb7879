/*
 * Unwraps each AppResult of PoisData from upstream and forwards its value unchanged to the
 * downstream collector.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.pois.PoisData
import kotlinx.coroutines.flow.FlowCollector

class PoiItemsCollector(private val downstream: FlowCollector<PoisData>) : FlowCollector<AppResult<PoisData>> {
    override suspend fun emit(value: AppResult<PoisData>) = downstream.emit(value.value)
}
