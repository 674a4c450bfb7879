/*
 * Unwraps each incoming AppResult by emitting only its value property downstream, so the result's
 * own type is not passed on.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.Challenge
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeFlowCollector(private val collector: FlowCollector<Challenge?>) : FlowCollector<AppResult<Challenge>> {
    override suspend fun emit(value: AppResult<Challenge>) = collector.emit(value = value.value)
}
