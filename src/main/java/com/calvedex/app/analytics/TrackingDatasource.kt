/*
 * Contract for sending tracking events and switching tracking on or off.
 */
package com.calvedex.app.analytics

import com.calvedex.app.entities.analytics.TrackingEvent

interface TrackingDatasource {

    fun trackEvent(trackingEvent: TrackingEvent)

    fun enable()

    fun disable()
}
