/*
 * Returns the fragment's argument bundle, throwing IllegalStateException when the fragment has no
 * arguments.
 */
package com.calvedex.app.poi_detail

import android.os.Bundle
import androidx.fragment.app.Fragment

class PoiDetailFragmentNavArgsProvider(
  private val fragment: Fragment,
) : Function0<Bundle> {
  override fun invoke(): Bundle = fragment.arguments
    ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
