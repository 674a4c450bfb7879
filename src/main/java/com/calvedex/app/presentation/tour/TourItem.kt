/*
 * Exposes one Tour as LiveData fields for binding and forwards user actions to an
 * ITourClickListener. Every field is filled once from tourData at construction, so later values
 * set on tour do not update the others. Opening details and sharing GPX first log a tracking event
 * through an injected use case, then call the listener.
 */
package com.calvedex.app.presentation.tour

import org.koin.core.component.KoinComponent
import androidx.lifecycle.MutableLiveData
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.tours.Tour
import com.calvedex.app.presentation.extensions.formatWithOneDecimalPlace
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import org.koin.core.component.inject

class TourItem(
    val tourData: Tour,
    private val tourClickListener: ITourClickListener
) : KoinComponent {
    private val logToFirebaseUseCase: LogToFirebaseUseCase by inject()

    val tour: MutableLiveData<Tour?> = MutableLiveData(tourData)
    val stages: MutableLiveData<String?> = MutableLiveData(tourData.stages?.size?.toString())

    /**
     * Converts minutes to hours, e.g. 90 becomes 1.5f before formatting; stays null when
     * durationInMinutes is null.
     */
    val duration: MutableLiveData<String?> =
        MutableLiveData(tourData.durationInMinutes?.toFloat()?.div(60)?.formatWithOneDecimalPlace())

    /**
     * Converts meters to kilometers, e.g. 12500 becomes 12.5f before formatting; null when length
     * is missing.
     */
    val tourLength: MutableLiveData<String?> =
        MutableLiveData(tourData.lengthInMeters?.toFloat()?.div(1000)?.formatWithOneDecimalPlace())

    val tourAscent: MutableLiveData<Long?> = MutableLiveData(tourData.ascentInHeightMeters)
    val tourDescent: MutableLiveData<Long?> = MutableLiveData(tourData.descentInHeightMeters)
    val outdoorActiveId: MutableLiveData<String?> = MutableLiveData(tourData.outdoorActiveId)
    val gpxData: MutableLiveData<String?> = MutableLiveData(tourData.gpxURL)

    fun onFavoriteClick() {
        tourClickListener.onFavoriteClick(tourData)
    }

    fun onImageSliderClick() {
        // Reads images from the tour LiveData, not tourData, so it follows any value later set on
        // tour.
        tourClickListener.onImageSliderClicked(tour.value?.images)
    }

    fun openDetails() {
        logToFirebaseUseCase(TrackingEvent.ListTourOpen(tourData = tourData))
        tourClickListener.onTourClicked(tourId = tourData.id)
    }

    fun shareGpxFile() {
        logToFirebaseUseCase(TrackingEvent.ShareGPXFile(tourData = tourData))
        // Passes gpxData's current value, which starts as tourData.gpxURL and may be null.
        tourClickListener.onShareGpxFileClicked(gpxData.value, tourData)
    }

    companion object {
        private const val OUTDOORACTIVE_KEY = "YOUR_OUTDOORACTIVE_API_KEY"
        private const val OUTDOORACTIVE_ID = "YOUR_OUTDOORACTIVE_PROJECT_ID"
        private const val OUTDOORACTIVE_SIZE = "medium"
        /**
         * Has one %s slot to fill with String.format; size, project and key are fixed at compile
         * time.
         */
        const val OUTDOORTACTIVE_URL =
            "https://www.outdooractive.com/api/staticmap?i=%s&size=$OUTDOORACTIVE_SIZE&project=$OUTDOORACTIVE_ID&key=$OUTDOORACTIVE_KEY"
    }
}
