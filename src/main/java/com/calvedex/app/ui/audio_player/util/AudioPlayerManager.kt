/*
 * A facade that UI code uses to drive AudioPlayer while keeping the notification and the service
 * in step. Each transport command forwards to the player and then reposts the notification. play
 * and togglePlayPause also start or stop the service's foreground state through
 * AudioPlayerService.instance, which does nothing while no service is running. addButtonController
 * installs AudioQueueNavigator, which calls back into getCurrentMetadataDescription.
 */
package com.calvedex.app.ui.audio_player.util

import android.app.NotificationManager
import android.content.Context
import android.support.v4.media.MediaDescriptionCompat
import com.calvedex.app.AudioPlayer
import com.calvedex.app.entities.common.AudioPlayerMedia
import com.calvedex.app.ui.audio_player.service.AudioPlayerService

class AudioPlayerManager(private val context: Context, private val audioPlayer: AudioPlayer) {

    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun addButtonController() {
        val mediaSessionConnector = audioPlayer.getMediaSessionConnector()
        // The navigator keeps a reference to this manager to describe queue items.
        val queueNavigator = AudioQueueNavigator(this, audioPlayer.getMediaSessionConnector())
        mediaSessionConnector.setQueueNavigator(queueNavigator)
    }

    /**
     * The listener is added in place to the player's own list, so the player's later events reach
     * it.
     */
    fun addEventListener(eventListener: AudioPlayer.EventListener) {
        (audioPlayer.eventListeners as MutableList<AudioPlayer.EventListener>).add(eventListener)
    }

    fun forward() {
        audioPlayer.forward()
        updateNotification()
    }

    fun getCurrentMetadataDescription(windowIndex: Int): MediaDescriptionCompat {
        return audioPlayer.getCurrentMetadataDescriptionByIndex(windowIndex)
    }

    fun getDuration(): Long {
        return audioPlayer.duration
    }

    fun getElapsedTime(): Long {
        return audioPlayer.getElapsedTime()
    }

    fun initMedia(audioPlayerMediaList: List<AudioPlayerMedia>) {
        audioPlayer.initMedia(audioPlayerMediaList)
    }

    fun isPlaying(): Boolean {
        return audioPlayer.isPlaying()
    }

    fun play(id: Long) {
        audioPlayer.play(id)
        // The service is promoted to the foreground before the notification is reposted; with no
        // running instance, only the notify call happens.
        AudioPlayerService.instance?.start()
        updateNotification()
    }

    fun releaseAudioPlayer() {
        // Stopping first takes the service out of the foreground and removes the notification
        // before the player is released.
        terminateAudioSession()
        audioPlayer.release()
    }

    fun rewind() {
        audioPlayer.rewind()
        updateNotification()
    }
    fun terminateAudioSession() {
        audioPlayer.stop()
        AudioPlayerService.instance?.stop(true)
    }

    fun togglePlayPause() {
        if (audioPlayer.isPlaying()) {
            audioPlayer.pause()
            // On pause the service leaves the foreground but keeps its notification, which
            // updateNotification then redraws with the Play action.
            AudioPlayerService.instance?.stop(false)
            updateNotification()
        } else {
            // Resuming uses continuePlay rather than play(id), and then promotes the service to
            // the foreground again.
            audioPlayer.continuePlay()
            AudioPlayerService.instance?.start()
            updateNotification()
        }
    }

    fun updateNotification() {
        // A fresh builder is created on each call so the actions and text match the player's
        // current state; the shared NOTIFICATION_ID replaces the service's notification.
        notificationManager.notify(
            AudioNotificationBuilder.NOTIFICATION_ID,
            AudioNotificationBuilder(context, audioPlayer).buildNotification(audioPlayer.getMediaSessionConnector().mediaSession.sessionToken),
        )
    }
}
