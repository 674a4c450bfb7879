/*
 * Turns a flow of AppResult-wrapped challenges into a flow of nullable challenges, with one
 * emission for each upstream item.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.Challenge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow, который отдает [AppResult.value] через [UpdatedChallengeCollector].
 */
private class UpdatedChallengeFlow(
        private val upstream: Flow<AppResult<Challenge>>
) : Flow<Challenge?> {
    override suspend fun collect(collector: FlowCollector<Challenge?>) {
        // Null values reach the collector, which must handle a missing challenge.
        upstream.collect(UpdatedChallengeCollector(collector))
    }
}
