/*
 * Serializable venue whose coordinates come from its nested GeoInfo.
 */
package com.calvedex.app.entities.events

import java.io.Serializable

data class Location(
    val id: Int?,
    val title: String?,
    val subTitle: String?,
    val contact: Contact?,
    val geoInfo: GeoInfo?
) : Serializable
