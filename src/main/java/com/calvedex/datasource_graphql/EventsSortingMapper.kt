/*
 * Maps the app's Sorting choice to the list of EventDateOrder keys the GraphQL events query
 * expects, with one helper per case. Alphabetical sorting uses the event title only. Chronological
 * sorting uses from-date then start time. Distance sorting uses distance from a point and passes a
 * fixed list of distance arguments.
 */
package com.calvedex.datasource_graphql

import com.calvedex.app.entities.common.list.Sorting
import com.calvedex.type.EventDateOrder
import com.calvedex.type.EventDateOrderArguments
import com.calvedex.type.EventDateSortFields
import com.calvedex.type.SortOrder

private fun buildAlphabeticalSortings(): List<EventDateOrder> =
    listOf(EventDateOrder(EventDateSortFields.EVENT_TITLE))

/**
 * Order of the two keys matters: events sharing a from-date are then ordered by start time, both
 * ascending.
 */
private fun buildChronologicalSortings(): List<EventDateOrder> {
    val sortOrder = SortOrder.ASC
    return listOf(
        EventDateOrder(EventDateSortFields.FROMDATE, sortOrder.present()),
        EventDateOrder(EventDateSortFields.STARTTIME, sortOrder.present())
    )
}

private fun buildDistanceSortings(): List<EventDateOrder> {
    val distances = EventDateOrderArguments(listOf(500, 1000, 1500, 2500).present()).present()
    val sortOrder = SortOrder.ASC.present()
    return listOf(
        EventDateOrder(EventDateSortFields.DISTANCE_FROM_POINT, sortOrder, distances)
    )
}

/**
 * The when has no else branch, so adding a new Sorting subtype will not compile until it gets a
 * mapping here.
 */
internal fun Sorting.toGraphQlSorting(): List<EventDateOrder> = when (this) {
    Sorting.Alphabetically -> buildAlphabeticalSortings()
    Sorting.Chronological -> buildChronologicalSortings()
    is Sorting.Distance -> buildDistanceSortings()
}
