package app.fragment.dispatch

import android.util.Log
import androidx.fragment.app.G_2
import androidx.fragment.app.b0_2
import androidx.fragment.app.f_2

// kind selects which deferred call this runnable performs
class TransitionCompletionRunnable(
  val kind: Int,
  val target: Any,
  val argument: Any,
) : Runnable {
  /**
   * Kind 0 reports a failure; any other kind completes the transition with its effect info.
   */
  override fun run() {
    if (kind == 0) {
      val dispatcher = target as DispatchTarget
      dispatcher.listener.owner.events.onFailure(argument as Exception)
      return
    }

    val transition = target as b0_2.c_2
    val effectInfo = argument as f_2.g_2
    // Only the logging depends on this check; the completion call below always runs.
    if (G_2.M(2)) {
      Log.v(
        "FragmentManager",
        "Transition for operation $transition has completed",
      )
    }
    transition.c(effectInfo)
  }
}
