package com.calvedex.app.home.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Calls action with the new text on every change. Each call adds another listener, which it
 * returns for removal; earlier ones stay registered.
 */
fun TextView.onTextChanged(action: (CharSequence) -> Unit): TextWatcher =
    object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            action(s ?: "")
        }

        override fun afterTextChanged(s: Editable?) {
            // Do nothing
        }
    }.also { addTextChangedListener(it) }

/**
 * Emits the current text when collected and then the new text on every change, as a binding
 * library's text changes do; the listener is removed when collection ends. A list row bound again
 * is thus checked again with the text it holds.
 */
fun TextView.textChanges(): Flow<CharSequence> = callbackFlow {
    trySend(text ?: "")
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            trySend(s ?: "")
        }

        override fun afterTextChanged(s: Editable?) {
            // Do nothing
        }
    }
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}
