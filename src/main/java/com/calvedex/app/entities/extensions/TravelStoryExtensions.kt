/*
 * Derives an Audio item and a first image URL from a TravelStory, each null when the source data
 * is missing.
 */
package com.calvedex.app.entities.extensions

import com.calvedex.app.entities.common.Audio
import com.calvedex.app.entities.travelstories.TravelStory

fun TravelStory.getAudio(): Audio? {
	return audioUrl?.let { audioUrl ->
		Audio(id = id, url = audioUrl, title = title)
	}
}

fun TravelStory.getFirstImageUrlOrNull(): String? {
	return storyPages?.firstOrNull()?.imageUrls?.firstOrNull()
}
