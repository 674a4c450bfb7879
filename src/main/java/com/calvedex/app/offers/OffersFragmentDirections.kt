/*
 * Provides the single argument-free action from the offers list to offer details, as a companion
 * factory on a class that is never instantiated.
 */
package com.calvedex.app.offers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class OffersFragmentDirections private constructor() {
  companion object {
    public fun actionOffersFragmentToOfferDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offersFragment_to_offerDetailsFragment)
  }
}
