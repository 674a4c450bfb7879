/*
 * Callbacks a TourItem invokes for opening a tour's details, toggling favorite, viewing images and
 * sharing its GPX file.
 */
package com.calvedex.app.presentation.tour

import com.calvedex.app.entities.common.Image
import com.calvedex.app.entities.tours.Tour

interface ITourClickListener {
    fun onTourClicked(tourId: Long)
    fun onFavoriteClick(tour: Tour)
    fun onImageSliderClicked(images: List<Image>?)
    fun onShareGpxFileClicked(gpxFileUrl: String?, tour: Tour)
}
