/*
 * Sends a single true value to the receiving Boolean collector.
 */
package com.calvedex.app.presentation.main

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.emitTrue() = emit(true)
