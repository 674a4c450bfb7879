/*
 * Handles geofence broadcasts by building a GeofencingEvent by hand from the intent extras,
 * unmarshalling each geofence from its own byte-array parcel. Error events, intents with no data
 * and any transition other than 4 are logged and dropped. For accepted events the work moves to an
 * IO coroutine through goAsync. There it reads the active challenge and turns each triggering
 * geofence into a GeofenceTransitionDetails. It then marks those elements visited and either
 * reopens the main activity with a popup request or sends a notification, and it finally pauses
 * each element's geofence.
 */
package com.calvedex.app.geofencing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Parcel
import android.util.Log
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.internal.location.zzek
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.common.ChallengeElementType
import com.calvedex.app.entities.extensions.checkElementType
import com.calvedex.app.geofencing.GeofenceConstants.GEOFENCE_ELEMENT_ID_KEY
import com.calvedex.app.geofencing.GeofenceConstants.GEOFENCE_SHOW_ELEMENT_POPUP
import com.calvedex.app.usecases.GetMainAssetsUseCase
import com.calvedex.app.usecases.challenges.GetChallengesUseCase
import com.calvedex.app.usecases.challenges.UpdateChallengeUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.koin.java.KoinJavaComponent.inject

private val TAG = "GeofenceBroadcastReceiver"

class GeofenceBroadcastReceiver : BroadcastReceiver() {

    /**
     * Koin field injection is used because the system creates receivers through their no-argument
     * constructor; each dependency resolves on first access, which happens inside the coroutine.
     */
    private val updateChallengeUseCase: UpdateChallengeUseCase by inject(UpdateChallengeUseCase::class.java)
    private val getChallengeUseCase: GetChallengesUseCase by inject(GetChallengesUseCase::class.java)
    private val getMainAssetsUseCase: GetMainAssetsUseCase by inject(GetMainAssetsUseCase::class.java)
    private val geofenceManager: GeofenceManager by inject(GeofenceManager::class.java)
    private val notificationHelper: GeofenceNotificationHelper by inject(GeofenceNotificationHelper::class.java)

    private fun getGeofenceTransitionDetails(
        triggeringGeofences: List<Geofence>?,
        activeChallenge: Challenge?
    ): List<GeofenceTransitionDetails> {
        // With an active challenge, each request id is parsed as a Long to look up the element
        // type; with no challenge, or a null result, the type falls back to POI, so id "42" with
        // no challenge gives POI. A null geofence list gives an empty result.
        return triggeringGeofences?.map { geofence ->
            GeofenceTransitionDetails(
                id = geofence.requestId,
                elementType = activeChallenge?.checkElementType(geofence.requestId.toLong()) ?: ChallengeElementType.POI,
                content = "A new Challenge Element has been visited"
            )
        } ?: emptyList()
    }

    override fun onReceive(context: Context?, intent: Intent) {

        // -1 marks an absent extra for both the error code and the transition.
        val errorCode = intent.getIntExtra("gms_error_code", -1)
        val status_transition = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1)
        val geofenceTransition = if (status_transition != -1) {
            // Values 1, 2 and 4 pass through unchanged and anything else becomes -1, so 3 becomes
            // -1.
            if (status_transition == 1 || status_transition == 2) status_transition else if (status_transition == 4) 4 else -1
        } else {-1}

        // The geofence list arrives as marshalled parcels, one byte array per geofence
        val serializedGeofences =
            intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list")
                    as ArrayList<*>?

        var geofenceList: ArrayList<zzek>? = null
        if (serializedGeofences != null) {
            geofenceList = ArrayList(serializedGeofences.size)
            var i = 0
            val size = serializedGeofences.size
            while (i < size) {
                // Every entry must be a ByteArray, or the cast throws.
                val bytes = serializedGeofences[i] as ByteArray
                val parcel = Parcel.obtain()
                parcel.unmarshall(bytes, 0, bytes.size)
                // unmarshall leaves the read position at the end, so it is reset to 0 before the
                // creator reads.
                parcel.setDataPosition(0)
                val geofence = zzek.CREATOR.createFromParcel(parcel)
                // Each parcel goes back to the pool once its geofence has been created.
                parcel.recycle()
                geofenceList.add(geofence)
                i++
            }
        }

        val triggeringLocation: Location? =
            intent.getParcelableExtra("com.google.android.location.intent.extra.triggering_location")

        // An event exists only if the intent carried a geofence list or an error code; an intent
        // with neither gives null, which is logged below.
        val geofencingEvent = if (geofenceList != null || errorCode != -1) {
            GeofencingEvent(geofenceList, errorCode, geofenceTransition)
        } else null

        // Errors are checked first: code 1001 logs "GEOFENCE_TOO_MANY_GEOFENCES", other unlisted
        // codes use the Play Services status string, and the broadcast ends without further work.
        if (geofencingEvent != null && geofencingEvent.errorCode != -1) {
            val errorMessage: String? = when (geofencingEvent.errorCode) {
                1000 -> "GEOFENCE_NOT_AVAILABLE"
                1001 -> "GEOFENCE_TOO_MANY_GEOFENCES"
                1002 -> "GEOFENCE_TOO_MANY_PENDING_INTENTS"
                1004 -> "GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION"
                else -> CommonStatusCodes.getStatusCodeString(geofencingEvent.errorCode)
            }
            Log.e(TAG, errorMessage!!)
            return
        }
        if (geofencingEvent == null) {
            Log.e(TAG, "Geofencing event is null")
            return
        }
        // Transitions 1 and 2 are rejected here as well, so only 4 reaches the async work.
        if (geofencingEvent.geofenceTransition != 4) {
            Log.e(TAG, "Invalid Transition Details")
            return
        }

        val triggeringGeofences = geofencingEvent.triggeringGeofences

        // onReceive returns right after launching; the broadcast stays open until the block
        // finishes.
        goAsync(Dispatchers.IO) {
            // Only the first emission of the active-challenge flow is taken, and its value may be
            // null.
            val activeChallenge = getChallengeUseCase.getActiveChallenge().map { challenge -> challenge.value }.first()

            val geofenceTransitionDetails = getGeofenceTransitionDetails(
                triggeringGeofences = triggeringGeofences,
                activeChallenge = activeChallenge
            )

            // With no triggering geofences, nothing is marked, shown or paused.
            if (geofenceTransitionDetails.isEmpty()) return@goAsync

            geofenceTransitionDetails.forEach { details ->
                updateChallengeUseCase.markElementAsVisited(details.id.toLong())
            }

            if(getMainAssetsUseCase.isApplicationVisible()) {
                val backToHomeIntent = Intent(context, getMainAssetsUseCase.getMainActivity())
                // NEW_TASK is needed to start an activity from a receiver context; SINGLE_TOP
                // reuses an instance already on top instead of stacking another.
                backToHomeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                backToHomeIntent.putExtra(GEOFENCE_SHOW_ELEMENT_POPUP, true)
                // When several geofences trigger together, only the last one's id goes to the
                // popup.
                backToHomeIntent.putExtra(GEOFENCE_ELEMENT_ID_KEY, geofenceTransitionDetails.last().id.toLong())
                context?.startActivity(backToHomeIntent)
            } else {
                // One notification call covers all visited elements when the app is not visible.
                notificationHelper.sendNotification(geofenceTransitionDetails)
            }

            // Pausing runs only after every element is marked and the user is told, using the
            // string request id.
            geofenceTransitionDetails.forEach { details ->
                geofenceManager.pauseVisitedElementGeofence(details.id)
            }
        }
        // Logged as soon as the coroutine is launched, before its work completes.
        Log.i(TAG, "Geofencing DWELL Event triggered")
    }
}
