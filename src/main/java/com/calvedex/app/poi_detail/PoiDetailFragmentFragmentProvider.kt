/*
 * Returns the same wrapped fragment on every call, as a no-argument function.
 */
package com.calvedex.app.poi_detail

import androidx.fragment.app.Fragment

class PoiDetailFragmentFragmentProvider(
  private val fragment: Fragment,
) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
