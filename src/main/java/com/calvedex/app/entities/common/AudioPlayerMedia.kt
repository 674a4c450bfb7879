/*
 * Pairs a non-null audio entry with an optional cover url.
 */
package com.calvedex.app.entities.common

data class AudioPlayerMedia(
    val audio: Audio,
    val coverUrl: String?,
)
