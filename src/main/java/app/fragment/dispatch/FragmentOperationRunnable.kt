/*
 * Performs one of three deferred calls chosen by kind: 0 sends a Report to the DispatchTarget
 * owner's events, 1 has the special effects controller apply container changes to an operation,
 * and any other kind delivers a Payload to the Deliverer's receiver.
 */
package app.fragment.dispatch

import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import delivery.Deliverer
import payloads.Payload
import reports.Report

// kind selects which deferred call this runnable performs
class FragmentOperationRunnable(
  val kind: Int,
  val target: Any,
  val argument: Any,
) : Runnable {
  override fun run() {
    if (kind == 0) {
      val dispatcher = target as DispatchTarget
      dispatcher.listener.owner.events.onReport(argument as Report)
    } else {
      // Every kind other than 0 and 1 takes this Deliverer branch.
      if (kind != 1) {
        val registry = target as Deliverer
        registry.receiver().receive(argument as Payload)
        return
      }
      val fragmentManager: SpecialEffectsController = target as DefaultSpecialEffectsController
      fragmentManager.applyContainerChangesToOperation(argument as SpecialEffectsController.Operation)
    }
  }
}
