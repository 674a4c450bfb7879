/*
 * Converts an event list's filter selections, an optional user location and an optional date range
 * into the GraphQL EventDateFilter input. Dates are rendered as day strings in the device's
 * default time zone. Missing dates fall back to a window running from now to two weeks ahead.
 */
package com.calvedex.datasource_graphql

import com.apollographql.apollo3.api.Optional
import com.calvedex.app.entities.common.list.FilterQuery
import com.calvedex.app.entities.events.GeoInfo
import com.calvedex.type.DistanceFromPointFilter
import com.calvedex.type.EventDateFilter
import com.calvedex.type.GeoFilter
import com.calvedex.type.GeoPoint
import com.calvedex.type.IntArrayPredicate
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

private const val TIME_FORMAT = "HH:mm"
private const val DATE_FORMAT = "yyyy-MM-dd"
/**
 * Multiplier used to convert the selected radius from kilometres to the metres the API expects.
 */
private const val KM_IN_M = 1000
/**
 * The default search radius in metres, used when no radius is selected; it equals 120 km.
 */
private const val MAX_DISTANCE_FROM_POINT_METERS = 120000

/**
 * Current time as epoch milliseconds.
 */
internal fun dateTimeNow(): Long = Instant.now().toEpochMilli()
/**
 * Each call creates a fresh formatter, so no SimpleDateFormat instance is shared between threads.
 */
private fun Long.formatGrpahQlTimeString(): String = SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).format(Date(this))
private fun Long.formatGraphQlDateString(): String = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date(this))
/**
 * Adds exactly 14 × 24 hours. For example, 0 becomes 1209600000.
 */
fun Long.plusTwoWeeks(): Long = Instant.ofEpochMilli(this).plus(14L, ChronoUnit.DAYS).toEpochMilli()
/**
 * Wraps the ids as a "one of" match, so an event qualifies if it has any listed id.
 */
private fun List<Int>.oneOfIntArrayPredicate(): IntArrayPredicate = IntArrayPredicate(oneOf = present(this))

/**
 * Maps a [FilterQuery] to a GraphQl filter.
 * The geo filter is absent in case of selected regions.
 * Without a selected radius, events within 120 km of the location
 * (or the Luxembourg default) are requested.
 */
fun FilterQuery.toGraphQlFilter(
    location: GeoInfo?,
    startTimestamp: Long?,
    endTimestamp: Long?
): EventDateFilter {
    // Captured once so the fromDate and toDate fallbacks are computed from the same instant.
    val now = dateTimeNow()
    return EventDateFilter(
        categories = present(
            selectedCategories
                .takeIf { it.isNotEmpty() }
                ?.oneOfIntArrayPredicate()
        ),
        regions = present(
            selectedRegions
                .takeIf { it.isNotEmpty() }
                ?.oneOfIntArrayPredicate()
        ),
        geoFilter = when {
            // With regions selected no distance constraint is sent, so the region choice alone
            // limits the results.
            hasSelectedRegions -> Optional.Absent
            else -> present(
                GeoFilter(
                    distanceFromPoint = present(
                        DistanceFromPointFilter(
                            point = (
                                location?.takeIf { it.latitude != null && it.longitude != null }
                                    ?: GeoInfo.luxembourgDefault()
                                ).run {
                                    // The fallback location is used when the location is null or
                                    // lacks either coordinate. The 0.0 defaults apply only if the
                                    // fallback itself lacks a coordinate.
                                    GeoPoint(
                                        latitude = latitude ?: 0.0,
                                        longitude = longitude ?: 0.0
                                    )
                                },
                            maxDistance = selectedRadiusInKm?.let { it * KM_IN_M } ?: MAX_DISTANCE_FROM_POINT_METERS
                        )
                    )
                )
            )
        },
        fromDate = present(
            now.run {
                // Inside now.run, the call without a receiver formats now. A given start uses its
                // own date, otherwise today's date.
                startTimestamp?.formatGraphQlDateString() ?: formatGraphQlDateString()
            }
        ),
        toDate = present(
            now.run {
                // An end timestamp counts only when a start is also given. An end alone, or a
                // start alone, yields the date two weeks after now.
                when {
                    startTimestamp != null && endTimestamp != null -> {
                        // both from and to set - use those values
                        endTimestamp.formatGraphQlDateString()
                    }
                    else -> {
                        // there is no specific time limit - use the default period from now
                        plusTwoWeeks().formatGraphQlDateString()
                    }
                }
            }
        ),
        fulltext = present(searchQuery),
        includeRunning = present(true)
    )
}
