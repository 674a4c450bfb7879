package com.calvedex.app.events

import com.calvedex.app.entities.AppResult
import com.calvedex.app.home.NewsDetailFragment
import kotlin.jvm.internal.Ref.ObjectRef

// Shared callback that forwards to one of two fragment handlers, chosen by lambdaIndex
class FunctionDispatcher(val target: Any, val lambdaIndex: Int): (Any?) -> Any? {
  /**
   * lambdaIndex 0 needs a C_2 target and a String argument; any other index needs a
   * NewsDetailFragment target and an AppResult, otherwise the casts throw.
   */
  override fun invoke(param0: Any?): Any? {
     return when (lambdaIndex) {
        0 -> EventDetailsFragment.onTextReceived(target as ObjectRef<*>, param0 as String)
        else -> NewsDetailFragment.onPoisLoaded(target as NewsDetailFragment, param0 as AppResult<*>)
     }
  }
}
