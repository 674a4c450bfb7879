/*
 * Holds a fixed list of Offer values as a ViewModel, without logic.
 */
package com.calvedex.app.presentation.poi_detail

import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.offers.Offer

class PoiDetailOffersViewModel(
    val offers: List<Offer>
) : ViewModel()
