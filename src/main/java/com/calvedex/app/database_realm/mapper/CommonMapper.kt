/*
 * Converts shared Realm records (contact details, locations, labels, regions and image lists) into
 * app entities, reading in one direction only. The record mappers copy fields one to one. Images
 * go through a standalone function because it must cope with a missing list and with entries that
 * have no URL.
 */
package com.calvedex.app.database_realm.mapper

import com.calvedex.app.database_realm.models.DbContactInformation
import com.calvedex.app.database_realm.models.DbImage
import com.calvedex.app.database_realm.models.DbLabel
import com.calvedex.app.database_realm.models.DbLocation
import com.calvedex.app.database_realm.models.DbRegion
import com.calvedex.app.entities.common.ContactInformation
import com.calvedex.app.entities.common.Image
import com.calvedex.app.entities.common.Label
import com.calvedex.app.entities.common.Location
import com.calvedex.app.entities.common.Region
import io.realm.RealmList

fun DbContactInformation.toContactInformation(): ContactInformation {
    return ContactInformation(
        zipCode = this.zipCode,
        city = this.city,
        street = this.street,
        streetNumber = this.streetNumber,
        addressAdditions = this.addressAdditions,
        email = this.email,
        phone = this.phone,
        homepageText = this.homepageText,
        homepageLink = this.homepageLink,
        contactName = this.contactName
    )
}

fun DbLocation.toLocation(): Location {
    return Location(
        latitude = this.latitude,
        longitude = this.longitude,
        zipcode = this.zipcode,
        city = this.city,
        street = this.street,
        streetNo = this.streetNo,
    )
}

fun DbLabel.toLabel() : Label {
    return Label(
        id = this.id,
        displayName = this.displayName
    )
}

fun DbRegion.toRegion() : Region {
    return Region(
        id = this.id,
        displayName = this.displayName
    )
}

// Images without a URL are skipped
fun dbImagesToImages(dbImages: RealmList<DbImage>?): List<Image> {
    dbImages?.let {
        val images = mutableListOf<Image>()
        dbImages.forEach {
            // Reading url into a local value lets the null check smart-cast it for the Image
            // constructor.
            val url = it.url
            val copyright = it.copyright
            val image = if (url != null) Image(url, copyright) else null
            image?.let { images.add(it) }
        }
        return images
    }
    // A null input list yields an empty list rather than null.
    return listOf()
}
