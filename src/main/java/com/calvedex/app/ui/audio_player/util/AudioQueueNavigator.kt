/*
 * Feeds the media session's queue: for each timeline window index, TimelineQueueNavigator asks for
 * a description, and this class delegates that request to AudioPlayerManager.
 */
package com.calvedex.app.ui.audio_player.util

import android.support.v4.media.MediaDescriptionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator

class AudioQueueNavigator(private val audioPlayerManager: AudioPlayerManager, mediaSessionConnector: MediaSessionConnector) : TimelineQueueNavigator(mediaSessionConnector.mediaSession) {

    override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
        return audioPlayerManager.getCurrentMetadataDescription(windowIndex)
    }
}
