/*
 * Backs one point-of-interest row in a category list, holding its favorite state, discount and
 * address text. Taps are passed to the IPoiClickListener; item taps are logged as a tracking event
 * first.
 */
package com.calvedex.app.presentation.category_detail

import androidx.lifecycle.MutableLiveData
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.extensions.getDiscount
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CategoryDetailIItem(
    val poi: Poi,
    val categoryName: String?,
    val isFav: Boolean,
    private val poiClickListener: IPoiClickListener
) : KoinComponent {

    private val logToFirebaseUseCase: LogToFirebaseUseCase by inject()
    val isFavorite = MutableLiveData(isFav)
    val discount = poi.getDiscount()
    /**
     * Joins the non-blank parts as "street streetNo, zipcode city"; street Main, number 5, zipcode
     * 1010 and city Vienna give "Main 5, 1010 Vienna", while a city alone gives just the city. A
     * house number without a street is dropped.
     */
    fun getAddress(): String {
        val address = StringBuilder()
        if (!poi.location?.street.isNullOrBlank()) {
            address.append(poi.location?.street)
            if (!poi.location?.streetNo.isNullOrBlank()) {
                address.append(" ")
                address.append(poi.location?.streetNo)
            }
        }
        if (!poi.location?.zipcode.isNullOrBlank()) {
            if (address.isNotEmpty()) address.append(", ")
            address.append(poi.location?.zipcode)
        }
        if (!poi.location?.city.isNullOrBlank()) {
            if (address.isNotEmpty()) address.append(" ")
            address.append(poi.location?.city)
        }
        // With no location part present, falls back to the contact city, or an empty string if
        // that is null.
        return if (address.isBlank()) poi.contactInformation?.city.orEmpty() else address.toString()
    }

    fun onFavouriteClicked() {
        poiClickListener.onFavouriteClick(this)
        // Flips the local favorite flag after notifying the listener; the !! holds because the
        // value starts from the non-null isFav.
        isFavorite.value = isFavorite.value!!.not()
    }

    fun onItemClick() {
        logToFirebaseUseCase(TrackingEvent.ListPoiOpen(poi))
        poiClickListener.onPoiClicked(poi.id)
    }
}
