/*
 * Runs a deferred completion step chosen by kind: 0 sends a failure exception to onFailure on the
 * DispatchTarget owner's events, and any other kind marks a transition effect finished on its
 * fragment operation, after a log line when FragmentManager verbose logging is on.
 */
package app.fragment.dispatch

import android.util.Log
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController

// kind selects which deferred call this runnable performs
class TransitionCompletionRunnable(
  val kind: Int,
  val target: Any,
  val argument: Any,
) : Runnable {
  override fun run() {
    if (kind == 0) {
      val dispatcher = target as DispatchTarget
      dispatcher.listener.owner.events.onFailure(argument as Exception)
      return
    }

    val transition = target as SpecialEffectsController.Operation
    val effectInfo = argument as DefaultSpecialEffectsController.TransitionEffect
    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
      Log.v(
        "FragmentManager",
        "Transition for operation $transition has completed",
      )
    }
    // The operation is told which of its effects finished.
    transition.completeEffect(effectInfo)
  }
}
