/*
 * Shared string keys naming the tour, POI and event tracking parameters.
 */
package com.calvedex.app.entities.analytics

object FirebaseTrackPublicParameters {
    val TOUR = "tour"
    val POI = "poi"
    val EVENT = "event"
}
