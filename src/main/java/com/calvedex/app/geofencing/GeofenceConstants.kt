/*
 * Holds the geofence radius and loitering delay, the notification channel values, and the intent
 * extra keys the receiver uses to request the popup.
 */
package com.calvedex.app.geofencing

object GeofenceConstants {
    const val GEOFENCE_RADIUS_IN_METERS = 100.0f
    /**
     * 60000 milliseconds is one minute.
     */
    const val GEOFENCE_LOITERING_DELAY_IN_MILLISECONDS = 60000
    const val GEOFENCE_NOTIFICATION_CHANNEL_NAME = "GeofenceNotification"
    const val GEOFENCE_NOTIFICATION_CHANNEL_ID = "GeofenceNotification"

    const val GEOFENCE_SHOW_ELEMENT_POPUP = "show_element_checkin_popup"
    const val GEOFENCE_ELEMENT_ID_KEY = "element_id"
}
