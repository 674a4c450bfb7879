/*
 * Returns the wrapped fragment, itself a ViewModelStoreOwner, on every call.
 */
package com.calvedex.app.poi_detail

import androidx.fragment.app.Fragment

class PoiDetailFragmentViewModelOwnerProvider(
  private val fragment: Fragment,
) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
