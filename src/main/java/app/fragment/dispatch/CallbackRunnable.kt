/*
 * Performs one deferred call chosen by kind: kind 0 sends the payload exception to onException on
 * the DispatchTarget listener owner's events, and any other kind delivers a boxed value to the
 * Deliverer's receiver.
 */
package app.fragment.dispatch

import delivery.Deliverer
import java.io.Serializable
import kotlin.jvm.internal.Ref
import values.ValueReceiver

// kind selects which deferred call this runnable performs
class CallbackRunnable(
  val target: Any,
  val payload: Serializable,
  val kind: Int,
) : Runnable {
  override fun run() {
    if (kind == 0) {
      val dispatcher = this.target as DispatchTarget
      dispatcher.listener.owner.events.onException(payload as Exception)
    } else {
      val registry = this.target as Deliverer
      // The payload is a Ref.ObjectRef box, and its element is read only when run executes.
      val result = payload as Ref.ObjectRef<*>
      (registry.receiver() as ValueReceiver).receive(result.element)
    }
  }
}
