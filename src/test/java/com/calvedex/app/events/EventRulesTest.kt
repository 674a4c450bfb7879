/*
 * Tests the mapping rules behind the events list with no server involved. FilterQuery and Sorting
 * are turned into GraphQL inputs, distance buckets are labelled, and the paging base class
 * computes its next key. Robolectric supplies the Context that the label mapper reads its strings
 * from. Expected dates are computed from today, so the checked ranges move with the date of the
 * run.
 */
package com.calvedex.app.events

import androidx.paging.PagingSource
import com.apollographql.apollo3.api.Optional
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.list.FilterQuery
import com.calvedex.app.entities.common.list.Sorting
import com.calvedex.app.entities.distance.DistanceFormatter
import com.calvedex.app.entities.events.EventsModel
import com.calvedex.app.entities.events.GeoInfo
import com.calvedex.app.framework.datasource_common.BasePagingDataSource
import com.calvedex.datasource_graphql.toGraphQlFilter
import com.calvedex.datasource_graphql.toGraphQlSorting
import com.calvedex.type.EventDateSortFields
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId

/** The rules the events list rests on: the filter and sorting sent to GraphQL, and the distance-bucket headers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventRulesTest {

    /**
     * Only category 1 is selected here, and each case copies this query and changes one field.
     */
    private val query = FilterQuery(null, listOf(1), emptyList(), emptyList(), false, null, null, null)

    /**
     * Epoch millis at local noon, so converting back in the default zone lands on the same date.
     */
    private fun noon(date: LocalDate) = date.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun filterQueryMapsToTheGraphQlFilter() {
        val today = LocalDate.now()
        // With no location, start or end, the filter gets a geo filter around the default point
        // and a 14-day window starting today.
        val plain = query.toGraphQlFilter(null, null, null)
        assertEquals(listOf(1), plain.categories.getOrNull()?.oneOf?.getOrNull())
        val around = plain.geoFilter.getOrNull()?.distanceFromPoint?.getOrNull()!!
        // Without a chosen radius the maximum distance is 120000 metres.
        assertEquals(120000, around.maxDistance)
        assertEquals(GeoInfo.luxembourgDefault().latitude, around.point.latitude)
        assertEquals(today.toString(), plain.fromDate.getOrNull())
        assertEquals(today.plusDays(14).toString(), plain.toDate.getOrNull())

        // A 5 km radius becomes 5000 metres around the given location instead of the default
        // point.
        val near = query.copy(selectedRadiusInKm = 5).toGraphQlFilter(GeoInfo(49.5, 6.0), null, null)
            .geoFilter.getOrNull()?.distanceFromPoint?.getOrNull()!!
        assertEquals(5000L, near.maxDistance)
        assertEquals(49.5, near.point.latitude)

        // Once regions are chosen, the geo filter is Absent and the regions go into their own
        // oneOf list.
        val inRegion = query.copy(selectedRegions = listOf(2), hasSelectedRegions = true).toGraphQlFilter(null, null, null)
        assertEquals(Optional.Absent, inRegion.geoFilter)
        assertEquals(listOf(2), inRegion.regions.getOrNull()?.oneOf?.getOrNull())

        val from = LocalDate.of(2026, 12, 20)
        val to = LocalDate.of(2026, 12, 24)
        // When both times are given, each maps to its own date.
        val dated = query.toGraphQlFilter(null, noon(from), noon(to))
        assertEquals(from.toString() to to.toString(), dated.fromDate.getOrNull() to dated.toDate.getOrNull())
        // With no start, the given end is not used, and the window runs 14 days from today.
        assertEquals(today.plusDays(14).toString(), query.toGraphQlFilter(null, null, noon(to)).toDate.getOrNull())
    }

    @Test
    fun sortingMapsToTheGraphQlOrder() {
        assertEquals(listOf(EventDateSortFields.EVENT_TITLE), Sorting.Alphabetically.toGraphQlSorting().map { it.field })
        assertEquals(
            listOf(EventDateSortFields.FROMDATE, EventDateSortFields.STARTTIME),
            Sorting.Chronological.toGraphQlSorting().map { it.field }
        )
        // Distance sorting sends a single field together with bucket boundaries in metres.
        val distance = Sorting.Distance(GeoInfo.luxembourgDefault()).toGraphQlSorting().single()
        assertEquals(EventDateSortFields.DISTANCE_FROM_POINT, distance.field)
        assertEquals(listOf(500, 1000, 1500, 2500), distance.additional.getOrNull()?.distanceFromPointBucketBoundaries?.getOrNull())
    }

    @Test
    fun distanceBucketsAreLabelledByTheirBounds() {
        // Formats metres as kilometres so that each label shows its bounds directly.
        val kilometres = object : DistanceFormatter {
            override fun formatDistance(distanceInMeters: Double, format: DistanceFormatter.Format) = "${distanceInMeters / 1000} km"
        }
        val mapper = BucketRangeMapper(RuntimeEnvironment.getApplication(), kilometres)
        // 300 falls under 500, 700 falls between 500 and 1000, 2500 falls in the 1500 to 2500
        // bucket (so the upper bound is inclusive), and 2600 falls past the last bound.
        assertEquals(
            listOf("Under 0.5 km", "0.5 km to 1.0 km", "1.0 km to 1.5 km", "1.5 km to 2.5 km", "Over 2.5 km"),
            listOf(300.0, 700.0, 1200.0, 2500.0, 2600.0).map { mapper(EventsModel.BucketRange(value = it)) }
        )
    }

    @Test
    fun theNextPageFollowsTheLargerFirstLoad() = runBlocking {
        // Pages count from 1 as in EventsPagingDataSource; the pager's first load is three pages long.
        val source = object : BasePagingDataSource<Int>() {
            override val startPageIndex = 1
            // Page p with size n holds the integers from (p-1)*n up to but not including p*n.
            override suspend fun tryLoad(page: Int, size: Int): AppResult<List<Int>> =
                AppResult.Success(((page - 1) * size until page * size).toList())
        }
        // The refresh asks for 60 items from page 1, giving 0 through 59.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 60, false)) as PagingSource.LoadResult.Page
        // Page 4 at size 20 holds 60 through 79, so the next key has to count the 60 items already
        // loaded; a plain page+1 key of 2 would return 20 through 39 again.
        val next = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 20, false)) as PagingSource.LoadResult.Page
        assertEquals((60 until 80).toList(), next.data)
    }
}
