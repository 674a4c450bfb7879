/*
 * Supplies the fragment's host activity on each call; requireActivity throws when the fragment is
 * detached.
 */
package com.calvedex.app.poi_detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class PoiDetailFragmentActivityProvider(
  private val fragment: Fragment,
) : Function0<FragmentActivity> {
  override fun invoke(): FragmentActivity = fragment.requireActivity()
}
