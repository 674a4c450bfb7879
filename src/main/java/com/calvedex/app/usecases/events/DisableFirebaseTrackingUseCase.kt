/*
 * Turns tracking off by calling disable on the tracking data source.
 */
package com.calvedex.app.usecases.events

import com.calvedex.app.analytics.TrackingDatasource

class DisableFirebaseTrackingUseCase(private val trackingDatasource: TrackingDatasource) {
    operator fun invoke() {
        trackingDatasource.disable()
    }
}
