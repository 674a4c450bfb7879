/*
 * Orders AvailableEquipment ascending by its sortingType value; elements of any other type fail
 * the cast.
 */
package com.calvedex.app.poi_detail

import com.calvedex.app.entities.pois.AvailableEquipment

class PoiDetailFragmentToBikeRentalSectionSortedBy<T> : java.util.Comparator<T> {
  override fun compare(a: T, b: T): Int {
    return compareValues((a as AvailableEquipment).sortingType.value, (b as AvailableEquipment).sortingType.value)
  }
}
