/*
 * Turns challenge elements into geofences and checks the permissions that geofencing depends on.
 * Its helpers are injected through Koin, and constructing it creates the geofence notification
 * channel. monitorChallengeElements replaces the whole registered set: it first unregisters
 * through forgetGeofences, and only in that success callback adds each element's location and
 * starts monitoring. The pause methods remove either all geofences or one by element id.
 */
package com.calvedex.app.geofencing

import android.os.Build
import android.util.Log

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.presentation.helper.LocationHelper
import com.calvedex.app.presentation.helper.NotificationHelper

import org.koin.java.KoinJavaComponent.inject

private const val TAG = "GeofenceManager"

class GeofenceManager {
    private val notificationHelper: NotificationHelper by inject<NotificationHelper>(NotificationHelper::class.java)
    private val geofenceHelper: GeofenceHelper by inject<GeofenceHelper>(GeofenceHelper::class.java)
    private val locationHelper: LocationHelper by inject<LocationHelper>(LocationHelper::class.java)
    private val geofenceNotificationHelper: GeofenceNotificationHelper by inject<GeofenceNotificationHelper>(GeofenceNotificationHelper::class.java)

    init {
        geofenceNotificationHelper.createGeofenceNotificationChannel()
    }

    /**
     * Checks run in a fixed order and only the first missing permission is reported; Success(null)
     * means all are granted. For example, on Android 10+ with foreground location granted but
     * background location and notifications missing, the result is BACKGROUND_LOCATION.
     */
    fun checkPrerequisites(): AppResult<GeofencePrerequisites?> {
        val permissionDeniedTitle = "Access location permission is not granted"
        val backgroundPermissionTitle = "Access background location permission is not granted"
        val notificationPermissionTitle = "Post notification permission is not granted"

        return when {
            !locationHelper.hasGrantedPermission() -> {
                AppResult.Error(
                    GeofencePrerequisites.LOCATION,
                    permissionDeniedTitle,
                    AppResult.ErrorType.PERMISSION
                )
            }

            // Background location is a separate permission only from Android 10 (Q); older
            // versions skip this check.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !locationHelper.hasGrantedBackgroundLocationPermission() -> {
                AppResult.Error(
                    GeofencePrerequisites.BACKGROUND_LOCATION,
                    backgroundPermissionTitle,
                    AppResult.ErrorType.PERMISSION
                )
            }

            !notificationHelper.hasGrantedPermission() -> {
                AppResult.Error(
                    GeofencePrerequisites.POST_NOTIFICATIONS,
                    notificationPermissionTitle,
                    AppResult.ErrorType.PERMISSION
                )
            }

            else -> {
                AppResult.Success(null)
            }
        }
    }

    fun monitorChallengeElements(challengeElements: List<ChallengeElement>) {
        // An empty list does nothing, so any geofences already registered stay active.
        if (challengeElements.isNotEmpty()) {
            // Adding and starting happen in the removal's success callback, so the new set is
            // registered only after the old one is gone; if removal fails, nothing new is
            // monitored.
            geofenceHelper.forgetGeofences {
                challengeElements.forEach {
                    // Elements without a location are skipped. The element id as a string becomes
                    // the request id.
                    it.elementLocation()?.let { elementLocation ->
                        geofenceHelper.addGeofence(it.elementId().toString(), elementLocation)
                        Log.d(
                            TAG,
                            "Monitoring Location ${elementLocation.latitude}, ${elementLocation.longitude}"
                        )
                    }
                }

                geofenceHelper.startMonitoring()
            }
        }
    }

    fun pauseCurrentGeofences() {
        geofenceHelper.forgetGeofences()
    }

    /**
     * The id must be the same string as elementId().toString() used when monitoring started, or no
     * registered geofence matches it.
     */
    fun pauseVisitedElementGeofence(id: String) {
        geofenceHelper.forgetGeofence(id)
    }
}
