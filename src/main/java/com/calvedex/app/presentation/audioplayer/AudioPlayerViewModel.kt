/*
 * Turns audio player button taps into commands that the observing UI carries out, each fired with
 * true as a bare signal. Once updateDuration() is called, a coroutine keeps firing the
 * duration-update command every second until the updateDuration flag is cleared or the view model
 * is cleared.
 */
package com.calvedex.app.presentation.audioplayer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvedex.app.entities.common.AudioPlayerMedia
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioPlayerViewModel : ViewModel() {

    val closeAudioPlayerCommand = createCommand<Boolean>(this)
    val togglePlayPauseCommand = createCommand<Boolean>(this)
    val forwardCommand = createCommand<Boolean>(this)
    val rewindCommand = createCommand<Boolean>(this)
    val updateDurationCommand = createCommand<Boolean>(this)
    val hasBottomSpace = MutableLiveData(true)
    var updateDuration = true
    var audioPlayerMedia: AudioPlayerMedia? = null

    fun close() {
        closeAudioPlayerCommand.fire(true)
    }

    fun forward() {
        forwardCommand.fire(true)
    }

    fun rewind() {
        rewindCommand.fire(true)
    }

    fun togglePlayPause() {
        togglePlayPauseCommand.fire(true)
    }

    fun updateDuration() {
        updateDuration = true
        // Runs on the IO dispatcher within viewModelScope, so the loop stops when the view model
        // is cleared even if the flag stays true; setting updateDuration to false ends it after
        // the current one-second delay.
        viewModelScope.launch(Dispatchers.IO) {
            while (updateDuration) {
                updateDurationCommand.fire(true)
                delay(1000)
            }
        }
    }
}
