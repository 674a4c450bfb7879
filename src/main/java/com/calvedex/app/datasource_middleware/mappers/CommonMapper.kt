/*
 * Converts shared middleware models into entity types, mostly by copying fields one to one. Only
 * the image and news mappers drop entries: images without a URL, and news articles whose date
 * range is missing or does not include the current time.
 */
package com.calvedex.app.datasource_middleware.mappers

import com.calvedex.app.datasource_middleware.models.MwCategory
import com.calvedex.app.datasource_middleware.models.MwFilter
import com.calvedex.app.datasource_middleware.models.MwImage
import com.calvedex.app.datasource_middleware.models.MwLabel
import com.calvedex.app.datasource_middleware.models.MwLocation
import com.calvedex.app.datasource_middleware.models.MwLuxembourgCardInformation
import com.calvedex.app.datasource_middleware.models.MwNewsArticle
import com.calvedex.app.datasource_middleware.models.MwNewsResponse
import com.calvedex.app.datasource_middleware.models.MwRegion
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Filter
import com.calvedex.app.entities.common.Image
import com.calvedex.app.entities.common.Label
import com.calvedex.app.entities.common.Location
import com.calvedex.app.entities.common.LuxembourgCardInformation
import com.calvedex.app.entities.common.Region
import com.calvedex.app.entities.news.NewsArticle
import com.calvedex.app.entities.news.NewsList

internal fun MwCategory.toCategory(): Category {
    return Category(
        parentCategory = this.parentCategory,
        icon = this.icon,
        id = this.id,
        displayName = this.displayName,
    )
}

internal fun MwFilter.toFilter(): Filter {
    return Filter(
        parentFilter = this.parentFilter,
        allowedCategories = this.allowedCategories,
        isTag = this.isTag,
        id = this.id,
        displayName = this.displayName,
    )
}

internal fun MwRegion.toRegion(): Region {
    return Region(
        id = this.id,
        displayName = this.displayName
    )
}

internal fun MwLabel.toLabel(): Label {
    return Label(
        id = this.id,
        displayName = this.displayName
    )
}

internal fun List<MwImage>?.mwImagesToImages(): List<Image> {
    return this?.mapNotNull { mwImage ->
        mwImage.url?.let { url ->
            Image(
                url = url,
                copyright = mwImage.copyright,
            )
        }
    } ?: emptyList()
}

/**
 * Copies the coordinates and address parts as they are, with no defaults for missing values.
 */
internal fun MwLocation.toLocation(): Location {
    return Location(
        latitude = this.latitude,
        longitude = this.longitude,
        zipcode = this.zipcode,
        city = this.city,
        street = this.street,
        streetNo = this.streetNo
    )
}

/**
 * The clock is read once, so every article in this response is checked against the same instant. A
 * null article list yields an empty NewsList.
 */
internal fun MwNewsResponse.toNewsList(): NewsList {
    val currentUnixTime: Long = System.currentTimeMillis()
    return NewsList(
        items = this.newsArticles?.mapNotNull { article ->
            article.toNewsArticle(currentUnixTime)
        } ?: emptyList()
    )
}

/**
 * Both bounds are inclusive: with fromDate 1000 and toDate 2000, now 2000 maps and now 2001
 * returns null. A missing id becomes -1, date takes fromDate, and only the first contact list of
 * each kind supplies the linked ids.
 */
internal fun MwNewsArticle.toNewsArticle(now: Long): NewsArticle? {
    // Only articles with a known date range that contains "now" are mapped
    if (this.fromDate == null || this.toDate == null || now > this.toDate ||
        now < this.fromDate
    ) {
        return null
    }
    return NewsArticle(
        id = this.id ?: -1,
        title = this.title,
        subTitle = this.subTitle,
        text = this.longDescription,
        date = this.fromDate,
        imageUrl = this.media?.imageUrl,
        linkUrl = this.link?.url,
        linkText = this.link?.text,
        pois = this.contactLists?.pois?.firstOrNull()?.ids,
        tours = this.contactLists?.tours?.firstOrNull()?.ids,
        events = this.contactLists?.events?.firstOrNull()?.ids,
    )
}

/**
 * Flattens the nested geiosData into serviceDiscounts and geiosId. When geiosData or its discount
 * list is null, serviceDiscounts is null rather than an empty list.
 */
internal fun MwLuxembourgCardInformation.toLuxembourgCardInformation(): LuxembourgCardInformation {
    return LuxembourgCardInformation(
        visitDuration = visitDuration,
        isSellStation = isSellStation,
        serviceDiscounts = geiosData?.geiosServiceDiscounts?.map { mwDiscount ->
            mwDiscount.toServiceDiscount()
        },
        geiosId = geiosData?.geiosId
    )
}

/**
 * Copies each discount field unchanged and applies no defaults.
 */
internal fun MwLuxembourgCardInformation.MwGeiosData.MwGeiosServiceDiscount.toServiceDiscount(): LuxembourgCardInformation.ServiceDiscount {
    return LuxembourgCardInformation.ServiceDiscount(
        isReserverationRequired = this.isReserverationRequired,
        serviceNumber = this.serviceNumber,
        title = this.title,
        discountPercent = this.discountPercent
    )
}
