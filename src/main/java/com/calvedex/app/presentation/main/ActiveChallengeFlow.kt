/*
 * Adapts a flow of AppResult<Challenge?> into a flow of Challenge? by collecting the source
 * through an ActiveChallengeCollector wrapped around each downstream collector.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.Challenge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveChallengeFlow(private val source: Flow<AppResult<Challenge?>>) : Flow<Challenge?> {
    override suspend fun collect(collector: FlowCollector<Challenge?>) = source.collect(ActiveChallengeCollector(collector))

    /**
     * Emits one Unit to the given collector without touching the source.
     */
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
