/*
 * Contract for a media player that is given a list of AudioPlayerMedia through initMedia and is
 * driven by play with a Long id, pause, rewind, forward, continuePlay and stop. It exposes
 * playback state, duration, elapsed time and metadata for the current item, and a
 * MediaSessionConnector. It also holds a list of EventListeners.
 */
package com.calvedex.app

import android.media.MediaDescription
import android.support.v4.media.MediaDescriptionCompat
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.calvedex.app.entities.common.AudioPlayerMedia

interface AudioPlayer {
    val eventListeners: List<EventListener>

    fun initMedia(audioPlayerMediaList: List<AudioPlayerMedia>)
    fun getMediaSessionConnector(): MediaSessionConnector

    fun play(selectedId: Long)
    fun pause()

    fun rewind()
    fun forward()

    val playWhenReady: Boolean

    fun continuePlay()

    val duration: Long

    fun stop()

    fun getElapsedTime(): Long

    fun isPlaying(): Boolean

    fun isPrepared(): Boolean

    fun getCurrentMetadataDescriptionByIndex(windowIndex: Int): MediaDescriptionCompat

    val descriptionForCurrentMedia: MediaDescription

    val currentMediaId: String
    val currentArtistAndTitle: String
    val currentArtist: String?
    val currentTitle: String

    fun release()

    /**
     * Callbacks for start, pause, readiness with the duration, and end of playback.
     */
    interface EventListener {
        fun onStartAudio()
        fun onPauseAudio()

        fun eventIsReadyToPlay(duration: Long)
        fun eventHasEnded()
    }
}
