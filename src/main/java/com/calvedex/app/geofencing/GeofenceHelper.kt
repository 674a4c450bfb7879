/*
 * Wraps the Play services geofencing client. addGeofence collects geofences in a local list, and
 * startMonitoring registers them all in one request, tied to a single broadcast PendingIntent
 * aimed at GeofenceBroadcastReceiver. forgetGeofences clears the list and unregisters everything
 * tied to that PendingIntent. forgetGeofence unregisters one request id and leaves the list as it
 * is. Geofences must be added before startMonitoring, because the request is built from the list
 * at the moment of that call.
 */
package com.calvedex.app.geofencing

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.calvedex.app.entities.common.Location

private const val TAG = "GeofenceHelper"

class GeofenceHelper(context: Context) {
    private val geofencingClient: GeofencingClient = LocationServices.getGeofencingClient(context)
    private val geofenceList: ArrayList<Geofence> = arrayListOf()

    /**
     * Lazy and held for the object's lifetime, so adding and removing by intent both use the same
     * PendingIntent, which removeGeofences(PendingIntent) needs in order to match the registered
     * geofences.
     */
    private val geofencePendingIntent: PendingIntent by lazy {
        val geofenceFlag: Int = when {
            // From Android 12 an explicit mutability flag is required, and the intent must be
            // mutable so the location service can attach the transition data.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            else -> PendingIntent.FLAG_UPDATE_CURRENT
        }
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
        PendingIntent.getBroadcast(context, 0, intent, geofenceFlag)
    }

    /**
     * Rebuilt on every read from the current list, so it includes every addGeofence call made
     * before startMonitoring.
     */
    private val geofencingRequest: GeofencingRequest
        get() {
            return GeofencingRequest.Builder()
                .addGeofences(geofenceList)
                .build()
        }

    /**
     * A 100 metre circle that never expires (-1), reporting only DWELL transitions once the device
     * has stayed inside for 60 * 1000 = 60000 ms.
     */
    private fun buildGeoFence(requestId: String, location: Location): Geofence {
        return Geofence.Builder()
            .setRequestId(requestId)
            .setCircularRegion(location.latitude, location.longitude, 100f)
            .setExpirationDuration(-1)
            .setLoiteringDelay(60 * 1000)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_DWELL)
            .build()
    }

    /**
     * Permission is not checked here; GeofenceManager.checkPrerequisites reports whether location
     * access is granted.
     */
    @SuppressLint("MissingPermission")
    fun startMonitoring() {
        geofencingClient.addGeofences(geofencingRequest, geofencePendingIntent).apply {
            addOnSuccessListener {
                Log.i(TAG, "${geofenceList.size} Geofences are now being monitored successfully")
            }

            addOnFailureListener {
                val errorMessage = it.message ?: "Failed to add Geofence"
                Log.e(TAG, errorMessage)
            }
        }
    }

    fun addGeofence(id: String, location: Location) {
        val geofence = buildGeoFence(id, location)
        // A duplicate is skipped only when the newly built Geofence compares equal to one already
        // in the list.
        if (!geofenceList.contains(geofence)) {
            geofenceList.add(geofence)
        }
    }

    @SuppressLint("MissingPermission")
    fun forgetGeofence(requestId: String) {
        geofencingClient.removeGeofences(listOf(requestId)).apply {
            addOnSuccessListener {
                Log.i(TAG, "Geofence with request id $requestId is now removed successfully")
            }

            addOnFailureListener {
                val errorMessage = it.message ?: "Failed to remove Geofence"
                Log.e(TAG, errorMessage)
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun forgetGeofences(successListener: (() -> Unit)? = null) {
        // The list is cleared at once, before the removal result is known, so it is empty even if
        // the removal then fails.
        geofenceList.clear()

        geofencingClient.removeGeofences(geofencePendingIntent).apply {
            addOnSuccessListener {
                Log.i(TAG, "Geofences have been removed successfully")
                // Invoked only on success; when removal fails the caller's callback never runs.
                successListener?.invoke()
            }

            addOnFailureListener {
                val errorMessage = it.message ?: "Failed to remove Geofence"
                Log.e(TAG, errorMessage)
            }
        }
    }
}
