/*
 * Unwraps each AppResult<PoisData> by forwarding its value, which may be null, to the downstream
 * collector.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.pois.PoisData
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryPoisCollector(
    private val downstream: FlowCollector<PoisData?>
) : FlowCollector<AppResult<PoisData>> {
    override suspend fun emit(result: AppResult<PoisData>) {
        downstream.emit(result.value)
    }
}
