/*
 * Maps a chosen sort order to the Sorting used for event lists; only RANGE uses the given
 * location, and the other two ignore it.
 */
@file:JvmName("SortingTypeKt")

package com.calvedex.app.presentation.common

import com.calvedex.app.entities.common.list.Sorting
import com.calvedex.app.entities.events.GeoInfo

fun SortingType.toEventsSorting(location: GeoInfo) : Sorting {
        return when (this) {
            SortingType.RANGE -> Sorting.Distance(location)
            SortingType.ALPHABETICAL -> Sorting.Alphabetically
            SortingType.CHRONOLOGICAL -> Sorting.Chronological
        }
    }
