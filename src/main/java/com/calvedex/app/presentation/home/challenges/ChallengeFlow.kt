/*
 * Turns a stream of AppResult-wrapped challenges into a stream of nullable challenges that carries
 * only each result's value.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.Challenge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeFlow(private val source: Flow<AppResult<Challenge>>) : Flow<Challenge?> {
    override suspend fun collect(collector: FlowCollector<Challenge?>) {
        // Each collect call collects the source again, with a fresh unwrapping collector around
        // the caller's collector.
        source.collect(collector = ChallengeFlowCollector(collector = collector))
    }
}
