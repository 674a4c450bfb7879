/*
 * Adapts a function to a LiveData Observer and forwards each value. Two adapters that wrap the
 * same function are equal and have the same hash.
 */
package com.calvedex.app.luxembourg_luci.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class MainActivitySamObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override val functionDelegate
        get() = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

}
