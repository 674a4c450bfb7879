/*
 * Adapts a Kotlin function to a LiveData Observer. Equality and hash come from the wrapped
 * function, so two adapters around the same function compare equal.
 */
package com.calvedex.app.poi_detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PoiDetailFragmentSamObserver<T>(
  private val function: Function1<T, Unit>,
) : Observer<T>, FunctionAdapter {
  override fun equals(other: Any?): Boolean {
    val thisFun: Any = getFunctionDelegate()
    // Anything that is not also a function-backed Observer yields null here and so compares
    // unequal.
    val thatFun: Any? = if (other is Observer<*> && other is FunctionAdapter) {
      other.getFunctionDelegate()
    } else {
      null
    }
    return thisFun == thatFun
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(value: T) {
    function.invoke(value)
  }
}
