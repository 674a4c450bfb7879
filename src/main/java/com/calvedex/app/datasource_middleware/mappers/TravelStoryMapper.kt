/*
 * Converts travel story responses into app entities. toTravelStoriesData maps each story through
 * toTravelStory, and toTravelStory maps each page through toTravelStoryPage. At both the story and
 * the page level, image URL lists pass through filterAllowedImageFileFormats.
 */
package com.calvedex.app.datasource_middleware.mappers

import com.calvedex.app.datasource_middleware.models.MwTravelStoriesResponse
import com.calvedex.app.datasource_middleware.models.MwTravelStory
import com.calvedex.app.entities.travelstories.TravelStoriesData
import com.calvedex.app.entities.travelstories.TravelStory

fun MwTravelStoriesResponse.toTravelStoriesData(): TravelStoriesData{
    return TravelStoriesData(
        travelStories = this.travelStories.map { it.toTravelStory() },
        version = version,
        language = language,
        removedIds = removedIds
    )
}

/**
 * storyPages stays null when the source has none and does not become an empty list.
 */
fun MwTravelStory.toTravelStory(): TravelStory{
    return TravelStory(
        title = title,
        subTitle = subTitle,
        descriptionShort = descriptionShort,
        descriptionLong = descriptionLong,
        author = author,
        link = link,
        linkText = linkText,
        audioUrl = audioUrl,
        imageUrls = imageUrls.filterAllowedImageFileFormats(),
        storyPages = storyPages?.map{ it.toTravelStoryPage() },
        id = id,
        enabled = enabled,
        trackingKey = trackingKey
    )
}

/**
 * Only the mentionedPois references are carried over. mentionedPoisData is always left null at
 * this stage.
 */
fun MwTravelStory.MwTravelStoryPage.toTravelStoryPage(): TravelStory.TravelStoryPage {
    return TravelStory.TravelStoryPage(
        title = title,
        descriptionDetailed = descriptionDetailed,
        descriptionGeneral = descriptionGeneral,
        mentionedPois = mentionedPois,
        mentionedPoisData = null,
        imageUrls = imageUrls.filterAllowedImageFileFormats()
    )
}
