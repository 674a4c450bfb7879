/*
 * A service that keeps audio playback in the foreground with a media notification and passes
 * hardware media-button intents to the player's media session. start builds the notification from
 * the session token and promotes the service to the foreground, and stop leaves the foreground.
 * Callers reach the running service through instance, so start and stop only take effect after
 * onCreate has run.
 */
package com.calvedex.app.ui.audio_player.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.view.KeyEvent
import com.calvedex.app.AudioPlayer
import com.calvedex.app.ui.audio_player.util.AudioNotificationBuilder
import org.koin.android.ext.android.inject

class AudioPlayerService : Service() {

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy, so callers reach the running service through
         * it; it is null while no created service is running.
         */
        var instance: AudioPlayerService? = null
    }

    /**
     * Resolved lazily from Koin on first access.
     */
    private val audioPlayer: AudioPlayer by inject()

    //region Overrides

    override fun onBind(intent: Intent?): IBinder? {
        // Returning null means clients cannot bind, so the instance reference is the only way
        // other code reaches the service.
        return null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onDestroy() {
        // Leaves the foreground and removes the notification before the instance reference is
        // dropped.
        stop(true)
        // The identity check clears the reference only while it still points at this object, so a
        // reference to a service created later is kept.
        if (instance === this) instance = null
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val mediaSession = audioPlayer.getMediaSessionConnector().mediaSession
        // Only media-button intents that carry a KeyEvent are forwarded to the session controller;
        // every other intent gets only the default handling below.
        if (mediaSession != null && intent != null && Intent.ACTION_MEDIA_BUTTON == intent.action &&
            intent.hasExtra(Intent.EXTRA_KEY_EVENT)
        ) {
            val keyEvent = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
            mediaSession.controller.dispatchMediaButtonEvent(keyEvent)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    //endregion

    //region Methods

    fun start() {
        val builder = AudioNotificationBuilder(context = this, audioPlayer = audioPlayer)
        // The session token links the notification's media style and content intent to the
        // player's session.
        val notification = builder.buildNotification(sessionToken = audioPlayer.getMediaSessionConnector().mediaSession.sessionToken)
        // This is the same id that AudioPlayerManager.updateNotification posts under, so later
        // updates replace this notification instead of adding a second one.
        startForeground(AudioNotificationBuilder.NOTIFICATION_ID, notification)
    }

    fun stop(removeNotification: Boolean) {
        // With false, the notification stays on screen while the service leaves the foreground.
        stopForeground(removeNotification)
    }

    //endregion
}
