/*
 * Exposes a flow of AppResult<PoisData> as nullable PoisData; each collect call collects the
 * source again through a new CategoryPoisCollector.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.pois.PoisData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryPoisFlow(
    private val source: Flow<AppResult<PoisData>>
) : Flow<PoisData?> {
    override suspend fun collect(collector: FlowCollector<PoisData?>) {
        source.collect(CategoryPoisCollector(collector))
    }
}
