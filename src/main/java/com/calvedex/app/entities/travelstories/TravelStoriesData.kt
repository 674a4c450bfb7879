/*
 * Groups travel stories with a version, a language and removedIds.
 */
package com.calvedex.app.entities.travelstories

data class TravelStoriesData(
    val travelStories: List<TravelStory>,
    val version: Long,
    val language: String,
    val removedIds: List<Long>
)
