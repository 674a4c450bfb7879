/*
 * Returns the smallest card service discount percent, or null when none is present.
 */
package com.calvedex.app.entities.extensions

import com.calvedex.app.entities.pois.Poi

fun Poi.getDiscount(): Int? {

	return luxembourgCardInformation?.serviceDiscounts
		?.mapNotNull {
			it.discountPercent
		}
		?.minOrNull()
}
