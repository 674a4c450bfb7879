/*
 * Runs a suspending block on a coroutine while the broadcast stays open through goAsync, and
 * finishes the pending result when the block ends.
 */
package com.calvedex.app.geofencing

import android.content.BroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun BroadcastReceiver.goAsync(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) {
    val result: BroadcastReceiver.PendingResult = goAsync()
    CoroutineScope(Dispatchers.Main)
        .launch(context) {
            try {
                block()
            } finally {
                // Finishing in finally releases the broadcast even if the block throws.
                result.finish()
            }
        }
}
