/*
 * Maps event data between Realm models and app event entities. Reading runs through
 * toEventDetails, which hands nested categories, dates, location and media to the per-type mappers
 * below. It also assembles the pricing and contributor objects from flat fields of the stored
 * event. The writing mappers cover categories, dates and media.
 */
package com.calvedex.app.database_realm.mapper

import com.calvedex.app.database_realm.models.DbEvent
import com.calvedex.app.database_realm.models.DbEventCategory
import com.calvedex.app.database_realm.models.DbEventDate
import com.calvedex.app.database_realm.models.DbEventLocation
import com.calvedex.app.database_realm.models.DbMedium
import com.calvedex.app.database_realm.models.DbPooledMedium
import com.calvedex.app.entities.events.Address
import com.calvedex.app.entities.events.Contact
import com.calvedex.app.entities.events.Contributor
import com.calvedex.app.entities.events.EventCategory
import com.calvedex.app.entities.events.EventDate
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.entities.events.GeoInfo
import com.calvedex.app.entities.events.Location
import com.calvedex.app.entities.events.Medium
import com.calvedex.app.entities.events.PooledMedium
import com.calvedex.app.entities.events.Pricing

fun DbEvent.toEventDetails() : EventDetail {
    return EventDetail(
        id = this.id.toInt(),
        title = this.title,
        longDescription = this.longDescription,
        eventCategories = this.categories?.mapNotNull { if (it != null) it.toEventCategory() else null },
        bookingLink = this.bookingLink,
        bookingLinkText = this.bookingLinkText,
        eventDates = this.dates?.map { it.toEventDate() },
        location = this.location?.toEventLocation(),
        media = this.media?.map { it.toMedium() },
        pricing = Pricing(
            fromPrice = this.fromPrice,
            toPrice = this.toPrice,
            absolutePrice = this.absolutePrice,
            freeOfCharge = this.freeOfCharge
        ),
        isFavorite = this.isFavorite ?: false,
        contributor = Contributor(
            id = this.contributor?.id,
            title = this.contributor?.title,
            subTitle = this.contributor?.subTitle,
            contact = Contact(
                contactName = this.contributor?.contactName,
                address = Address(
                    street = this.contributor?.street,
                    streetNo = this.contributor?.streetNo,
                    zipcode = this.contributor?.zipcode,
                    city = this.contributor?.city,
                    phoneNumber = this.contributor?.phoneNumber,
                )
            )
        )
    )
}

/**
 * A missing category id falls back to 0 and a missing name to an empty string. The stored name
 * becomes the entity's i18nName, and toDbEventCategory maps it back to name.
 */
fun DbEventCategory.toEventCategory() : EventCategory {
   return EventCategory(
        id = this.id ?: 0,
        i18nName = this.name ?: ""
    )
}

fun DbEventDate.toEventDate() : EventDate {
    return EventDate(
        date = this.date,
        startTime = this.startTime,
        bookingLink = this.bookingLink,
        soldout = this.soldout,
    )
}

/**
 * The flat address and coordinate columns of the stored location are regrouped into nested
 * Contact, Address and GeoInfo objects.
 */
fun DbEventLocation.toEventLocation() : Location {
    return Location(
        id = this.id,
        title = this.title,
        contact = Contact(
            contactName = this.contactName,
            address = Address(
                street = this.street,
                streetNo = this.streetNo,
                zipcode = this.zipcode,
                city = this.city,
                phoneNumber = this.phoneNumber
            )
        ),
        geoInfo = GeoInfo(
            latitude = this.latitude,
            longitude = this.longitude,
        ),
        subTitle = this.title
    )
}



/**
 * The nested pooled medium is converted only when present; otherwise it stays null.
 */
fun DbMedium.toMedium() : Medium {
    return Medium(
        pooledMedium = this.pooledMedium?.toPooledMedium(),
        imageLink = this.imageLink,
        deeplink = this.deeplink,
        focalPointX = this.focalPointX,
        focalPointY = this.focalPointY
    )
}

fun DbPooledMedium.toPooledMedium() : PooledMedium {
    return PooledMedium(
        title = this.title,
        copyright = this.copyright
    )
}

/**
 * This reverses toEventCategory, so a category that was read with the fallback id 0 or an empty
 * name is written back with those values rather than null.
 */
fun EventCategory.toDbEventCategory(): DbEventCategory {
    return DbEventCategory(
        id = this.id,
        name = this.i18nName
    )
}

fun EventDate.toDbEventDate(): DbEventDate {
    return DbEventDate(
        date = this.date,
        startTime = this.startTime,
        bookingLink = this.bookingLink,
        soldout = this.soldout,
    )
}

/**
 * Mirrors toMedium field for field, so the pooled medium, links and focal point carry over to the
 * Realm model.
 */
fun Medium.toDbMedium(): DbMedium {
    return DbMedium(
        pooledMedium = this.pooledMedium?.toDbPooledMedium(),
        imageLink = this.imageLink,
        deeplink = this.deeplink,
        focalPointX = this.focalPointX,
        focalPointY = this.focalPointY,
    )
}

fun PooledMedium.toDbPooledMedium(): DbPooledMedium {
    return DbPooledMedium(
        title = this.title,
        copyright = this.copyright
    )
}
