/*
 * Builds the media-style playback notification for AudioPlayer. The init block creates four
 * actions (rewind, play, pause and fast forward), and each one carries a media-button
 * PendingIntent for the matching PlaybackStateCompat action. buildNotification first makes sure
 * the low-importance channel exists. It then adds rewind, then play or pause depending on the
 * player's state, then forward, and takes the title and artist from the player. Callers create a
 * new builder for each notification, so every build reads the player's current state.
 */
package com.calvedex.app.ui.audio_player.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver
import androidx.media.app.NotificationCompat as MediaNotificationCompat
import com.calvedex.app.AudioPlayer
import com.calvedex.app.ui.audio_player.R

class AudioNotificationBuilder(private val context: Context, private val audioPlayer: AudioPlayer) {

    companion object {
        const val NOTIFICATION_CHANNEL = "AudioPlayer"
        const val NOTIFICATION_ID = 100
    }

    private val notificationManager: NotificationManager
    /**
     * These are declared nullable, but init always assigns all four; buildNotification still adds
     * each one through let.
     */
    private val pauseAction: NotificationCompat.Action?
    private val nextAction: NotificationCompat.Action?
    private val playAction: NotificationCompat.Action?
    private val previousAction: NotificationCompat.Action?

    init {
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Rewind and forward send ACTION_REWIND and ACTION_FAST_FORWARD, not skip-to-previous or
        // skip-to-next; how far playback jumps is left to the session's handling.
        previousAction = NotificationCompat.Action(
            R.drawable.ic_audio_rewind,
            "Rewind",
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                PlaybackStateCompat.ACTION_REWIND
            ),
        )
        playAction = NotificationCompat.Action(
            R.drawable.ic_audio_play_notification,
            "Play",
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                PlaybackStateCompat.ACTION_PLAY
            ),
        )
        // Pause is drawn with the stop icon, but it sends ACTION_PAUSE.
        pauseAction = NotificationCompat.Action(
            R.drawable.ic_audio_stop_notification,
            "Pause",
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                PlaybackStateCompat.ACTION_PAUSE
            ),
        )
        nextAction = NotificationCompat.Action(
            R.drawable.ic_audio_forward,
            "Forward",
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                PlaybackStateCompat.ACTION_FAST_FORWARD
            ),
        )
    }

    private fun createNowPlayingChannel() {
        // Low importance lets the channel show the notification without sound.
        val importance = NotificationManager.IMPORTANCE_LOW

        // The channel id and its user-visible name are both NOTIFICATION_CHANNEL.
        val nowPlayingChannel =
            NotificationChannel(NOTIFICATION_CHANNEL, NOTIFICATION_CHANNEL, importance)

        nowPlayingChannel.description =
            "Channel that shows a notification while playing articles as audio playback"

        notificationManager.createNotificationChannel(nowPlayingChannel)
    }

    private fun nowPlayingChannelExists() = notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL) != null

    private fun shouldCreateNowPlayingChannel() = !nowPlayingChannelExists()

    fun buildNotification(sessionToken: MediaSessionCompat.Token): Notification {
        // The channel is created only on the first build when it is missing; later builds reuse
        // it.
        if (shouldCreateNowPlayingChannel()) {
            createNowPlayingChannel()
        }

        // The controller is used only to read the session's activity, which becomes the
        // notification's tap target.
        val controller = MediaControllerCompat(context, sessionToken)

        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)

        // The order of addAction sets the action indexes: 0 is rewind, 1 is play or pause, and 2
        // is forward. setShowActionsInCompactView(0, 1, 2) relies on this order.
        previousAction?.let { builder.addAction(it) }

        // Pause is shown only when the player is both prepared and playWhenReady. For example, a
        // prepared player with playWhenReady false shows Play.
        if (audioPlayer.isPrepared() && audioPlayer.playWhenReady) {
            pauseAction?.let { builder.addAction(it) }
        } else {
            playAction?.let { builder.addAction(it) }
        }

        nextAction?.let { builder.addAction(it) }

        val mediaStyle = MediaNotificationCompat.MediaStyle()
        mediaStyle.setMediaSession(sessionToken)
        mediaStyle.setShowActionsInCompactView(0, 1, 2)

        builder.apply {
            setContentIntent(controller.sessionActivity)
            setContentText(audioPlayer.currentArtist)
            setContentTitle(audioPlayer.currentTitle)
            // Repeated notify calls under the same id therefore update the notification silently
            // instead of alerting again.
            setOnlyAlertOnce(true)
            setSmallIcon(R.drawable.ic_sound)
            setStyle(mediaStyle)
            setPriority(NotificationCompat.PRIORITY_HIGH)
        }

        return builder.build()
    }
}
