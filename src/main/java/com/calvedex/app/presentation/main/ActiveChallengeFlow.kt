package com.calvedex.app.presentation.main

import kotlinx.coroutines.flow.FlowCollector

internal class ActiveChallengeFlow {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        // Emits a single Unit signal and then completes.
        collector.emit(Unit)
    }
}
