/*
 * Lets a lifecycle owner collect a flow only while it is started, callable from Kotlin as an
 * extension and from Java as observeState on the StateKt class.
 */
package com.calvedex.app.presentation.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects a view model's state [flow] while [this] owner is started and hands each value to [observer];
 * the returned job stops it.
 */
fun <T> LifecycleOwner.observe(flow: Flow<T>, observer: (T) -> Unit): Job =
    lifecycleScope.launch {
        // Collection is cancelled when the owner stops and restarted from the beginning on each
        // start, on the main dispatcher of lifecycleScope.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { observer(it) }
        }
    }

/**
 * On the JVM both functions take the owner, flow and observer as parameters, so this one needs a
 * separate name to avoid a signature clash.
 */
@JvmName("observeState")
fun <T> observe(owner: LifecycleOwner, flow: Flow<T>, observer: (T) -> Unit) = owner.observe(flow, observer)
