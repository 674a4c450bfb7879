/*
 * Marks detail-screen items; the bike rental variant carries its list of sections.
 */
package com.calvedex.app.poi_detail

import androidx.lifecycle.ViewModel

interface PoiDetailItem {

    data class BikeRental(val sections: List<BikeRentalSection>) : ViewModel(), PoiDetailItem
}
