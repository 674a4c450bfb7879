/*
 * Passes a tour id to the tour report data source's trackTourInView, and is called like a function
 * from a coroutine.
 */
package com.calvedex.app.usecases.tours

import com.calvedex.app.framework.datasource_tour_report.TourReportDataSource

class TrackTourInViewUseCase(
    private val tourReportDataSource: TourReportDataSource
) {
    suspend operator fun invoke(
        tourId: Long
    ) {
        tourReportDataSource.trackTourInView(tourId)
    }
}
