/*
 * Forwards each tracking event to the tracking data source with no checks or changes of its own.
 */
package com.calvedex.app.usecases.events

import com.calvedex.app.analytics.TrackingDatasource
import com.calvedex.app.entities.analytics.TrackingEvent

class LogToFirebaseUseCase(
    private val trackingDatasource: TrackingDatasource
) {

    operator fun invoke(trackingEvent: TrackingEvent) {
        return trackingDatasource.trackEvent(trackingEvent)
    }

}
