/*
 * Wraps one AudioPlayerMedia for a list row and forwards taps to MainViewModel's audio command.
 */
package com.calvedex.app.presentation.common

import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.common.AudioPlayerMedia
import com.calvedex.app.presentation.main.MainViewModel

/**
 * One audio guide row of a detail screen; playing goes through the shared MainViewModel, which
 * opens the audio player.
 */
class AudioItemViewModel(
    private val mainViewModel: MainViewModel,
    val audioPlayerMedia: AudioPlayerMedia,
) : ViewModel() {

    fun playPause() {
        // Keeps no playing state; every call fires the same media value.
        mainViewModel.audioCommand.fire(audioPlayerMedia)
    }
}
