/*
 * Lets code in the card screen build its navigation action. It forwards both arguments, with the
 * same defaults, to LuxembourgCardGraphDirections.
 */
package com.calvedex.app.luxembourg_card

import androidx.navigation.NavDirections

public class LuxembourgCardFragmentDirections private constructor() {
  public companion object {
    public fun actionLuxembourgCardFragment(target: Int = -1, reservationServiceNumber: String? =
        null): NavDirections = LuxembourgCardGraphDirections.actionLuxembourgCardFragment(target,
        reservationServiceNumber)
  }
}
