/*
 * Unwraps each AppResult emitted upstream and passes only its nullable Challenge value on to the
 * wrapped downstream collector.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.Challenge
import kotlinx.coroutines.flow.FlowCollector

class ActiveChallengeCollector(private val downstream: FlowCollector<Challenge?>) : FlowCollector<AppResult<Challenge?>> {
    override suspend fun emit(value: AppResult<Challenge?>) = downstream.emit(value.value)
}
