/*
 * Defines the closed set of list orderings; only distance ordering carries data, its reference
 * location.
 */
package com.calvedex.app.entities.common.list

import com.calvedex.app.entities.events.GeoInfo

sealed class Sorting {
    object Alphabetically : Sorting()
    object Chronological : Sorting()
    data class Distance(val location: GeoInfo) : Sorting()

    /**
     * Distance text includes the location's latitude, then its longitude.
     */
    override fun toString(): String = when (this) {
        Alphabetically -> "Alphabetically"
        Chronological -> "Chronological"
        is Distance -> "Distance(${location.latitude}, ${location.longitude})"
    }
}
