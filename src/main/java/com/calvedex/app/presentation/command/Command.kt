package com.calvedex.app.presentation.command

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * A one-shot UI command (navigation, dialogs, player controls) sent by a view model to its screen.
 * Each fired value is delivered once, to the observer that is started; values fired while no
 * observer is started wait until one is.
 */
class Command<T> internal constructor() {
    private val events = Channel<T>(Channel.UNLIMITED)

    fun fire(value: T) {
        events.trySend(value)
    }

    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                for (value in events) observer(value)
            }
        }
    }

    internal fun close() {
        events.close()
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

fun <T> observe(owner: LifecycleOwner, command: Command<T>, observer: (T) -> Unit) = command.observe(owner, observer)
