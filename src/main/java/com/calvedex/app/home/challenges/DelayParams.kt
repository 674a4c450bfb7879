/*
 * Pairs a coroutine scope with a delay in milliseconds.
 */
package com.calvedex.app.home.challenges

import kotlinx.coroutines.CoroutineScope

data class DelayParams(val scope: CoroutineScope, val millis: Long)
