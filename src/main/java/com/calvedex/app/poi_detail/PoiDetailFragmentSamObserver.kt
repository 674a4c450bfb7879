package com.calvedex.app.poi_detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PoiDetailFragmentSamObserver<T>(
  private val function: Function1<T, Unit>,
) : Observer<T>, FunctionAdapter {
  /**
   * Two observers are equal when both wrap equal functions, so removing an observer built from the
   * same function finds the registered one.
   */
  override fun equals(other: Any?): Boolean {
    val thisFun: Any = functionDelegate
    val thatFun: Any? = if (other is Observer<*> && other is FunctionAdapter) {
      other.functionDelegate
    } else {
      null
    }
    return thisFun == thatFun
  }

  override val functionDelegate: Function<*>
    get() = function

  override fun hashCode(): Int = functionDelegate.hashCode()

  override fun onChanged(value: T) {
    function.invoke(value)
  }
}
