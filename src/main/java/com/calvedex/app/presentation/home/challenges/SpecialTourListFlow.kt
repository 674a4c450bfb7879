/*
 * Turns a flow of AppResult-wrapped tour lists into a flow of bare lists, skipping results that
 * carry no value.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.tours.Tour
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow, который отдает непустые [AppResult.value] через [SpecialTourCollector].
 */
private class SpecialTourListFlow(
        private val upstream: Flow<AppResult<List<Tour>>>
) : Flow<List<Tour>> {
    override suspend fun collect(collector: FlowCollector<List<Tour>>) {
        // SpecialTourCollector drops nulls, so this flow can emit fewer items than upstream.
        upstream.collect(SpecialTourCollector(collector))
    }
}
