/*
 * Wraps a MutableStateFlow so code outside this module sees a read-only StateFlow while the module
 * can still set its value.
 */
package com.calvedex.app.presentation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ShieldedStateFlow<T> private constructor(
    private val delegateFlow: MutableStateFlow<T>,
) : StateFlow<T> by delegateFlow {

    constructor(initialValue: T) : this(MutableStateFlow(initialValue))

    override var value: T
        get() = delegateFlow.value
        internal set(value) {
            delegateFlow.value = value
        }
}
