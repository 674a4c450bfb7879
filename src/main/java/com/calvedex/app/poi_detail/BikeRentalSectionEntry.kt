/*
 * One named bike rental offer, whose price may be null or one of the special values the entries
 * adapter checks for.
 */
package com.calvedex.app.poi_detail

data class BikeRentalSectionEntry(
    val name: String,
    val price: Double?
)
