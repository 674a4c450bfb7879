/*
 * Turns a travel story into player media only when it has audio, returning null otherwise; the
 * cover is its first image URL, if any.
 */
package com.calvedex.app.entities.mapper

import com.calvedex.app.entities.common.AudioPlayerMedia
import com.calvedex.app.entities.extensions.getAudio
import com.calvedex.app.entities.extensions.getFirstImageUrlOrNull
import com.calvedex.app.entities.travelstories.TravelStory

fun TravelStory.toAudioPlayerMedia(): AudioPlayerMedia? {
    return getAudio()?.let { audio ->
        AudioPlayerMedia(
            audio = audio,
            coverUrl = getFirstImageUrlOrNull(),
        )
    }
}
