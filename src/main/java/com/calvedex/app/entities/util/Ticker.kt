/*
 * Cold flow that emits Unit, then waits delay milliseconds, repeating until cancel clears the
 * shared active flag.
 */
package com.calvedex.app.entities.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class Ticker(private val delay: Long) {

    private var active: Boolean = true

    var flow: Flow<Unit> = flow {
        while (active) {
            emit(Unit)
            delay(delay)
        }
    }

    fun cancel() {
        active = false
    }
}
