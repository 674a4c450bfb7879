/*
 * Passes a list of media items to the audio player's initMedia and returns its result unchanged.
 */
package com.calvedex.app.usecases

import com.calvedex.app.AudioPlayer
import com.calvedex.app.entities.common.AudioPlayerMedia

class AddAudioPlayerMediaUseCase(
    private val audioPlayer: AudioPlayer
) {
    operator fun invoke(audioPlayerMediaList: List<AudioPlayerMedia>) =
        audioPlayer.initMedia(audioPlayerMediaList)
}
