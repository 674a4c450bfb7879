/*
 * Row models for the audio-guide list: two stateless markers and an audio entry carrying media and
 * a play/pause action.
 */
package com.calvedex.app.common.details

import com.calvedex.app.entities.common.AudioPlayerMedia

sealed interface DetailsAudioItem {

    data object Divider : DetailsAudioItem
    data object Title : DetailsAudioItem

    data class AudioItem(
        val audioPlayerMedia: AudioPlayerMedia,
        val playPause: () -> Unit
    ) : DetailsAudioItem
}
