/*
 * Wraps an Audio in player media, leaving the cover URL null.
 */
package com.calvedex.app.entities.mapper

import com.calvedex.app.entities.common.Audio
import com.calvedex.app.entities.common.AudioPlayerMedia

fun Audio.toAudioPlayerMedia(): AudioPlayerMedia {
    return AudioPlayerMedia(this, null)
}
