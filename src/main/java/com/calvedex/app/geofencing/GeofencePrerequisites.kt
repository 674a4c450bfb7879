package com.calvedex.app.geofencing

/**
 * Represents the prerequisites that must be satisfied to work with geofences.
 *
 * Each value in this enum defines a specific precondition required to create or monitor geofences in the app.
 *
 * ### Values:
 *
 * - BACKGROUND_LOCATION: Specifies that the app must have permission to access location in the background.  This is essential for geofences since their monitoring is not tied to the lifecycle of a particular activity.
 * - LOCATION: Ensures that the device's location settings are enabled and properly configured (e.g., GPS or network location services).
 * - POST_NOTIFICATIONS: Checks that the app has permission to send notifications when geofence events occur (e.g., ENTER, EXIT transitions).
 */
enum class GeofencePrerequisites {
    /**
     * Needed because geofence transitions arrive while no activity is running.
     */
    BACKGROUND_LOCATION,
    /**
     * Refers to the device location setting, not a permission.
     */
    LOCATION,
    /**
     * Without it, sendNotification posts nothing for any crossed geofence.
     */
    POST_NOTIFICATIONS
}
