/*
 * Converts an event location to the common location, returning null unless both coordinates are
 * present; address parts stay null when contact or address is missing.
 */
package com.calvedex.app.entities.mapper

import com.calvedex.app.entities.common.Location

fun com.calvedex.app.entities.events.Location.toCommonLocation(): Location? {
    val latitude = geoInfo?.latitude
    val longitude = geoInfo?.longitude

    if (latitude == null || longitude == null) return null

    return Location(
        latitude = latitude,
        longitude = longitude,
        zipcode = contact?.address?.zipcode,
        city = contact?.address?.city,
        street = contact?.address?.street,
        streetNo = contact?.address?.streetNo,
    )
}
