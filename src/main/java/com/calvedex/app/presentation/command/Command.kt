/*
 * fire sends a value straight into a shared flow when something collects it, and otherwise queues
 * it. Each observe call collects only while its owner is started and drains the queue first. The
 * queue and the closed flag share one lock. close discards the queue and makes later fire calls do
 * nothing.
 */
package com.calvedex.app.presentation.command

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

/**
 * A one-shot UI command (navigation, dialogs, player controls) sent by a view model to its screen.
 * Each fired value is delivered once to every observer that is started; values fired while no
 * observer is started wait until one is.
 */
class Command<T> internal constructor() {
    /**
     * No replay, so a late subscriber sees only the queue, never past emissions. The extra buffer
     * lets tryEmit succeed without suspending while collectors lag.
     */
    private val events = MutableSharedFlow<T>(extraBufferCapacity = 64)
    private val pending = ArrayDeque<T>()
    private var closed = false

    fun fire(value: T) {
        synchronized(pending) {
            if (closed) return
            if (events.subscriptionCount.value == 0) {
                pending.addLast(value)
                return
            }
        }
        events.tryEmit(value)
    }

    /** Observed from a fragment whose view is being set up, the observer lives with that view. */
    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
        // Fragment.getViewLifecycleOwner throws while the fragment has no view, so in that case
        // the fragment itself is used.
        val lifecycleOwner = (owner as? Fragment)?.let { runCatching { it.viewLifecycleOwner }.getOrNull() } ?: owner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.onSubscription {
                    // Queued values go to this collector only, in firing order, before it sees
                    // live emissions. The first observer to start takes them all.
                    while (true) emit(synchronized(pending) { pending.removeFirstOrNull() } ?: break)
                }.collect { observer(it) }
            }
        }
    }

    internal fun close() {
        synchronized(pending) {
            closed = true
            pending.clear()
        }
    }
}

/**
 * Creates a command; one created for a [viewModel] stops delivering once that view model is cleared.
 */
fun <T> createCommand(viewModel: ViewModel? = null): Command<T> {
    val command = Command<T>()
    viewModel?.addCloseable { command.close() }
    return command
}

fun <T> LifecycleOwner.observe(command: Command<T>, observer: (T) -> Unit) = command.observe(this, observer)

/**
 * Without a distinct JVM name, this function and the extension above would compile to the same
 * signature.
 */
@JvmName("observeCommand")
fun <T> observe(owner: LifecycleOwner, command: Command<T>, observer: (T) -> Unit) = command.observe(owner, observer)
