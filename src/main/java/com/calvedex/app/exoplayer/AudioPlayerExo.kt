/*
 * Wraps one ExoPlayer and relays its play, pause, ready and end changes to every registered
 * AudioPlayer.EventListener. initMedia must be called before play, because play finds the selected
 * audio id in the stored list and seeks to that index. The stored list and the player's playlist
 * stay index for index, so the player's current item index also selects the media description.
 * release detaches the session connector, then frees the session and the player.
 */
package com.calvedex.app.exoplayer

import android.content.Context
import android.media.MediaDescription
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import com.calvedex.app.AudioPlayer
import com.calvedex.app.entities.common.AudioPlayerMedia
import com.calvedex.app.exoplayer.extensions.parseAsUriOrNull
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

/**
 * The AudioPlayer on ExoPlayer, with its media session connected to the player. The playlist holds
 * one item per media with a playable url, in the given order; its window index is the index in
 * that list.
 */
class AudioPlayerExo(context: Context) : AudioPlayer {

    companion object {
        private const val TAG = "AudioPlayer"
    }

    private val player: ExoPlayer = ExoPlayer.Builder(context).build()

    private val mediaSession = MediaSessionCompat(context, TAG).apply { isActive = true }

    private val mediaSessionConnector = MediaSessionConnector(mediaSession).apply { setPlayer(player) }

    private var audioPlayerMediaList: List<AudioPlayerMedia> = emptyList()

    override val eventListeners: MutableList<AudioPlayer.EventListener> = mutableListOf()

    init {
        player.addListener(object : Player.Listener {
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                // Iterates over a copy, so a listener may add or remove listeners during the
                // callback without a ConcurrentModificationException.
                eventListeners.toList().forEach { if (playWhenReady) it.onStartAudio() else it.onPauseAudio() }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // Only the ready and ended states are relayed; buffering and idle notify no
                    // one.
                    Player.STATE_READY -> eventListeners.toList().forEach { it.eventIsReadyToPlay(duration) }
                    Player.STATE_ENDED -> eventListeners.toList().forEach { it.eventHasEnded() }
                }
            }
        })
    }

    override fun initMedia(audioPlayerMediaList: List<AudioPlayerMedia>) {
        // Media whose url does not parse are dropped. Example: three media where the second url
        // cannot be parsed give a playlist of two, and the third media moves to index 1.
        val playable = audioPlayerMediaList.filter { it.audio.url.parseAsUriOrNull() != null }
        // The same list again (a refresh of the stories) leaves the playlist and what is playing as is.
        if (playable == this.audioPlayerMediaList) return
        this.audioPlayerMediaList = playable
        player.setMediaItems(playable.map { it.toMediaItem() })
    }

    override fun getMediaSessionConnector(): MediaSessionConnector = mediaSessionConnector

    override fun play(selectedId: Long) {
        val index = audioPlayerMediaList.indexOfFirst { it.audio.id == selectedId }
        // An id not in the playlist, including one dropped by initMedia, leaves playback
        // untouched.
        if (index < 0) return
        // Starts the chosen item from position 0, even if it was already playing.
        player.seekTo(index, 0)
        player.prepare()
        player.playWhenReady = true
    }

    override fun pause() {
        player.pause()
    }

    override fun rewind() {
        player.seekBack()
    }

    override fun forward() {
        player.seekForward()
    }

    override val playWhenReady: Boolean
        get() = player.playWhenReady

    override fun continuePlay() {
        // After stop() the player is idle and has to be prepared again before play can resume.
        if (player.playbackState == Player.STATE_IDLE) player.prepare()
        player.play()
    }

    /**
     * 0 while the duration is not known yet.
     */
    override val duration: Long
        get() = player.duration.coerceAtLeast(0)

    override fun stop() {
        player.stop()
    }

    override fun getElapsedTime(): Long = player.currentPosition

    override fun isPlaying(): Boolean = player.isPlaying

    /**
     * True while buffering, ready or ended; false before the first prepare and after stop.
     */
    override fun isPrepared(): Boolean = player.playbackState != Player.STATE_IDLE

    override fun getCurrentMetadataDescriptionByIndex(windowIndex: Int): MediaDescriptionCompat {
        // An index outside the list yields a description with every field null rather than an
        // exception.
        val media = audioPlayerMediaList.getOrNull(windowIndex)
        return MediaDescriptionCompat.Builder()
            .setMediaId(media?.audio?.id?.toString())
            .setTitle(media?.audio?.title)
            .setIconUri(media?.coverUrl?.parseAsUriOrNull())
            .setMediaUri(media?.audio?.url?.parseAsUriOrNull())
            .build()
    }

    override val descriptionForCurrentMedia: MediaDescription
        get() = getCurrentMetadataDescriptionByIndex(player.currentMediaItemIndex).mediaDescription as MediaDescription

    /**
     * Gives an empty string, not null, when the player has no current item.
     */
    override val currentMediaId: String
        get() = player.currentMediaItem?.mediaId ?: ""

    /**
     * Artist and title of the current item, from the tags of the audio file where it has them;
     * empty when neither is known.
     */
    override val currentArtistAndTitle: String
        get() = listOfNotNull(currentArtist, currentTitle.ifBlank { null }).joinToString(" - ")

    /**
     * A blank artist counts as unknown. So artist "A" and title "B" combine to "A - B", while a
     * blank artist with title "B" gives just "B".
     */
    override val currentArtist: String?
        get() = player.mediaMetadata.artist?.toString()?.ifBlank { null }

    /**
     * Gives an empty string when the tags carry no title; currentArtistAndTitle then treats the
     * blank title as missing.
     */
    override val currentTitle: String
        get() = player.mediaMetadata.title?.toString() ?: ""

    override fun release() {
        // The connector is detached first, so it no longer drives the player while the session and
        // the player are released.
        mediaSessionConnector.setPlayer(null)
        mediaSession.release()
        player.release()
    }

    /**
     * The media id is the audio id as text, which currentMediaId later returns. The uri is
     * non-null for every item initMedia keeps.
     */
    private fun AudioPlayerMedia.toMediaItem(): MediaItem =
        MediaItem.Builder()
            .setMediaId(audio.id.toString())
            .setUri(audio.url.parseAsUriOrNull())
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(audio.title)
                    .setArtworkUri(coverUrl?.parseAsUriOrNull())
                    .build()
            )
            .build()
}
