/*
 * Orders Equipment by name, ignoring case through root-locale lowercasing; for example, "Helmet"
 * sorts before "lock". Any other element type fails the cast.
 */
package com.calvedex.app.poi_detail

import com.calvedex.app.entities.pois.Equipment
import java.util.Locale

class PoiDetailFragmentToBikeRentalSectionLambda69SortedBy<T> : java.util.Comparator<T> {
  override fun compare(a: T, b: T): Int {
    return compareValues((a as Equipment).name.lowercase(Locale.ROOT), (b as Equipment).name.lowercase(Locale.ROOT))
  }
}
