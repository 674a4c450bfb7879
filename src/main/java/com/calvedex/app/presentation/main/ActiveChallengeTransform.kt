package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.Challenge
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// The trigger value only restarts loading; its content is not used.
suspend fun FlowCollector<AppResult<Challenge?>>.emitActiveChallenge(viewModel: MainViewModel, value: Unit) = emitAll(viewModel.getChallengesUseCase.getActiveChallenge())
