/*
 * Converts stored travel stories and their pages into entity objects, converting each page with
 * the page function. Null lists on the record stay null rather than becoming empty.
 */
package com.calvedex.app.database_realm.mapper

import com.calvedex.app.database_realm.models.DbTravelStory
import com.calvedex.app.database_realm.models.DbTravelStoryPage
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.travelstories.TravelStory

fun DbTravelStory.toTravelStory() = TravelStory(
        title = this.title,
        subTitle = this.subTitle,
        descriptionShort = this.descriptionShort,
        descriptionLong = this.descriptionLong,
        author = this.author,
        link = this.link,
        linkText = this.linkText,
        audioUrl = this.audioUrl,
        imageUrls = this.imageUrls?.toList(),
        storyPages = this.storyPages?.map { storyPage -> storyPage.toTravelStoryPage() } as ArrayList<TravelStory.TravelStoryPage>?,
        id = this.id,
        trackingKey = this.trackingKey,
        enabled = this.enabled
)

/**
 * Mentioned POIs are mapped twice from the same list, once to ids and once to full Poi objects.
 * Both lists therefore share one order, and both are null when the record has none.
 */
fun DbTravelStoryPage.toTravelStoryPage() = TravelStory.TravelStoryPage(
        title = this.title,
        descriptionDetailed = this.descriptionDetailed,
        descriptionGeneral = this.descriptionGeneral,
        mentionedPois = this.mentionedPois?.map { dbPoi -> dbPoi.id } as ArrayList<Long>?,
        mentionedPoisData = this.mentionedPois?.map { dbPoi -> dbPoi.toPoi() } as ArrayList<Poi>?,
        imageUrls = this.imageUrls?.toList()
)
