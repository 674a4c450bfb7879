/*
 * Builds the NavDirections for action_luxembourgCardFragment. A data class pairs the action id
 * with a Bundle holding target and reservationServiceNumber. The Bundle is built fresh on each
 * read of arguments. Its keys match those read by LuxembourgCardFragmentArgs.fromBundle, so the
 * values arrive unchanged.
 */
package com.calvedex.app.luxembourg_card

import android.os.Bundle
import androidx.navigation.NavDirections

public class LuxembourgCardGraphDirections private constructor() {
  public data class ActionLuxembourgCardFragment(
    public val target: Int = -1,
    public val reservationServiceNumber: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_luxembourgCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("target", this.target)
        result.putString("reservationServiceNumber", this.reservationServiceNumber)
        return result
      }
  }

  public companion object {
    public fun actionLuxembourgCardFragment(target: Int = -1, reservationServiceNumber: String? =
        null): NavDirections = ActionLuxembourgCardFragment(target, reservationServiceNumber)
  }
}
