/*
 * Turns crossed geofences into notifications. sendNotification looks up each crossed element
 * through the POI or event use case. For every successful, non-null result, it builds a
 * notification with buildGeofenceNotification and posts it under an id taken from that element.
 * Each notification opens the main activity in a fresh task and goes to the CHANNEL_ID channel,
 * which createGeofenceNotificationChannel registers with high importance. Building a notification
 * can block while an image loads, so sendNotification must run off the main thread.
 */
package com.calvedex.app.geofencing

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.entities.common.ChallengeElementType
import com.calvedex.app.presentation.helper.NotificationHelper
import com.calvedex.app.usecases.GetMainAssetsUseCase
import com.calvedex.app.usecases.GetPoiByIdUseCase
import com.calvedex.app.usecases.events.GetEventsByIdUseCase
import kotlinx.coroutines.flow.collectLatest

class GeofenceNotificationHelper(
    private val context: Context,
    val getPoiByIdUseCase: GetPoiByIdUseCase,
    val getEventsByIdUseCase: GetEventsByIdUseCase,
    val getMainAssetsUseCase: GetMainAssetsUseCase,
    val notificationHelper: NotificationHelper,
) {
    private fun buildGeofenceNotification(challengeElement: ChallengeElement): Notification {
        // Together these flags replace any existing task of the app with a new main activity when
        // the notification is tapped.
        val intent = Intent(context, getMainAssetsUseCase.getMainActivity()).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("element_id", challengeElement.elementId())
        }
        // A request code derived from the element id and the update flag give each element its own
        // PendingIntent, carrying this notification's element_id extra.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                context,
                challengeElement.elementId().hashCode(),
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

        // An element without a main image skips the load, so the notification gets no large icon.
        val icon = challengeElement.elementMainImage()?.let {
            // Glide's submit().get() blocks the calling thread until the image loads, so this must
            // not run on the main thread; a failed load yields no icon.
            runCatching { Glide.with(context).asBitmap().load(it).submit().get() }.getOrNull()
        }

        val builder = NotificationCompat.Builder(context, CHANNEL_ID).apply {
            setSmallIcon(getMainAssetsUseCase.getPushIcon())
            setContentTitle(context.getString(R.string.geofence_message_title, challengeElement.elementTitle()))
            setContentText(context.getString(R.string.geofence_message_subtitle))
            setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(context.getString(R.string.geofence_message_subtitle))
            ) // To allow the content to expand

            setLargeIcon(icon)

            // On Android 8 and later the channel's high importance decides heads-up display, and
            // this priority only matters on older versions.
            priority = NotificationCompat.PRIORITY_HIGH // Ask to heads up
            setContentIntent(pendingIntent)

            // Tapping the notification also dismisses it.
            setAutoCancel(true)
        }
        return builder.build()
    }

    /**
     * Calling this again with the same id does not raise or lower the importance of a channel that
     * already exists.
     */
    fun createGeofenceNotificationChannel() {
        // Create the main notification channel
        val notificationChannel = NotificationChannel(
            CHANNEL_ID, CHANNEL_ID,
            NotificationManager.IMPORTANCE_HIGH
        )
        // Register the channel with the system
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Creates and show a notification containing the details if the challenge associated to the
     * geofence crossed
     *
     * @param geofenceTransitionDetails The [List] of [GeofenceTransitionDetails] crossed
     */
    @SuppressLint("MissingPermission")
    suspend fun sendNotification(
        geofenceTransitionDetails: List<GeofenceTransitionDetails>,
    ) {
        geofenceTransitionDetails.forEach {
            // The permission is checked before each element, so a revocation mid-loop stops the
            // remaining ones. Because forEach is inline, return leaves sendNotification itself,
            // not just the lambda.
            if (!notificationHelper.hasGrantedPermission()) {
                return // Stop processing subsequent notifications if permission is not granted
            }
            when (it.elementType) {
                ChallengeElementType.POI -> {
                    // collect suspends until the flow completes, so the next element is only
                    // handled after this lookup's flow ends.
                    getPoiByIdUseCase.getPoiById(it.id.toLong()).collect { result ->
                        if (result is AppResult.Success) {
                            result.value?.let { poi ->
                                val notificationId = poi.id.toInt()
                                NotificationManagerCompat.from(context).notify(
                                    notificationId,
                                    buildGeofenceNotification(poi)
                                )
                            }
                        }
                    }
                }

                ChallengeElementType.EVENT -> {
                    // The lookup takes a list holding this single id, and only the first event in
                    // the result is used.
                    getEventsByIdUseCase.getEventsByIds(
                        listOf(it.id.toLong())
                    ).collectLatest { result ->
                        if (result is AppResult.Success) {
                            result.value.firstOrNull()?.let { event ->
                                val notificationId = event.id ?: 0
                                NotificationManagerCompat.from(context).notify(
                                    notificationId,
                                    buildGeofenceNotification(event)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This string serves as both the channel id and the channel name shown to the user.
         */
        private const val CHANNEL_ID = "GeofenceNotification"
    }
}
