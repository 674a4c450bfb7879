/*
 * Turns tracking on by calling enable on the tracking data source.
 */
package com.calvedex.app.usecases.events

import com.calvedex.app.analytics.TrackingDatasource

class EnableFirebaseTrackingUseCase(private val trackingDatasource: TrackingDatasource) {
    operator fun invoke() {
        trackingDatasource.enable()
    }
}
