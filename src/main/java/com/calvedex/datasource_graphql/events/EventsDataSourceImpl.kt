/*
 * Fetches events, event categories and regions from a GraphQL backend through generated Apollo
 * query classes, and maps the response fragments into app entities. Each method passes a query
 * object and a mapping lambda to the inherited query helper, which returns an AppResult built from
 * what the lambda returns. The lambda gets nullable data, so every path to the payload is
 * null-safe. Optional GraphQL inputs are wrapped with present(), and the two id-based lookups
 * return AppResult.Empty without sending a request when given no ids.
 */
package com.calvedex.datasource_graphql.events

import com.apollographql.apollo3.ApolloClient
import android.util.Log
import com.calvedex.EventCategoriesQuery
import com.calvedex.EventDetailQuery
import com.calvedex.EventRegionsQuery
import com.calvedex.EventsByGeoDistanceQuery
import com.calvedex.EventsQuery
import com.calvedex.app.EventsDataSource
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Region
import com.calvedex.app.entities.common.list.FilterQuery
import com.calvedex.app.entities.common.list.Sorting
import com.calvedex.app.entities.events.EventCategory
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.entities.events.EventsModel
import com.calvedex.datasource_graphql.BaseApolloDataSource
import com.calvedex.datasource_graphql.BuildConfig
import com.calvedex.datasource_graphql.present
import com.calvedex.datasource_graphql.toGraphQlFilter
import com.calvedex.datasource_graphql.toGraphQlSorting
import com.calvedex.datasource_graphql.mapper.mapToCategory
import com.calvedex.datasource_graphql.mapper.mapToEventByGeoDistance
import com.calvedex.datasource_graphql.mapper.mapToEventDetail
import com.calvedex.datasource_graphql.mapper.mapToRegion
import com.calvedex.type.AppearanceFilter
import com.calvedex.type.EventDateFilter
import com.calvedex.type.EventFilter
import com.calvedex.type.IntPredicate
import com.calvedex.type.Pagination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class EventsDataSourceImpl(apolloClient: ApolloClient) : BaseApolloDataSource(apolloClient), EventsDataSource {
    /**
     * Unlike the category and region flows, this one emits no Loading first, only the single query
     * result; a missing event or fragment makes the lambda return null.
     */
    override fun getEvent(eventId: Int, languageCode: String): Flow<AppResult<EventDetail>> = flow {
        val result =
                query(EventDetailQuery(eventId, languageCode)) { data ->
                    data?.event?.eventFragment?.mapToEventDetail()
                }

        emit(result)
    }

    /**
     * Emits Loading and then exactly one result; categories whose fragment maps to null are
     * dropped by mapNotNull.
     */
    override fun getEventCategories(language: String): Flow<AppResult<List<EventCategory>>> = flow {
        emit(AppResult.Loading())
        val result = query(
                EventCategoriesQuery(language = language.present())
        ) { data ->
            data?.dataObjects?.categories?.mapNotNull { it.eventCategoryFragment.mapToCategory() }
        }
        emit(result)
    }

    override suspend fun getEventDetailsByIds(language: String, page: Int, ids: List<Long>): AppResult<List<EventDetail>> {
        // Returning early avoids sending a filter whose oneOf list is empty.
        if (ids.isEmpty()) return AppResult.Empty()
        val eventFilter = EventFilter(
                id = IntPredicate(
                        oneOf = ids.map { it.toInt() }.present()
                ).present()
        )

        // The page size equals the number of requested ids, so with ids [4, 9, 12] and page 1 the
        // request asks for page 1 with 3 items per page.
        val pagination = Pagination(page.present(), ids.size.present())

        return query(
                EventsQuery(
                        language = language,
                        filter = eventFilter.present(),
                        pagination = pagination,
                        appearance = AppearanceFilter(BuildConfig.DELIVERY_CHANNEL).present()
                )
        ) { data ->
            data?.events?.nodes?.map {
                it.eventFragment.mapToEventDetail()
            }
                    ?: emptyList()
        }
    }

    override fun getEventRegions(language: String): Flow<AppResult<List<Region>>> = flow {
        emit(AppResult.Loading())
        val result = query(
                EventRegionsQuery(language = language.present())
        ) { data ->
            data?.dataObjects?.regions?.mapNotNull { it.eventRegionFragment.mapToRegion() }
        }
        emit(result)
    }

    override suspend fun getEventsByGeoDistance(
            page: Int,
            size: Int,
            language: String,
            filterQuery: FilterQuery,
            sorting: Sorting
    ): AppResult<List<EventsModel>> {
        Log.i(TAG, "fetching events: page=$page filter=$filterQuery sorting=$sorting")
        // A location exists only for distance sorting; with any other Sorting it stays null when
        // the filter is built.
        val location = (sorting as? Sorting.Distance)?.location

        return query(
                EventsByGeoDistanceQuery(
                        language = language,
                        filter = filterQuery.toGraphQlFilter(
                                location = location,
                                startTimestamp = filterQuery.starTime,
                                endTimestamp = filterQuery.endTime
                        ).present(),
                        orderBy = sorting.toGraphQlSorting().present(),
                        pagination = Pagination(
                                page = page.present(),
                                pageSize = size.present()
                        )
                )
        ) { data ->
            data?.eventDates?.nodes?.map {
                // Favourite state is not known from this response, so every mapped model starts as
                // not favourite.
                it.mapToEventByGeoDistance(isFavorite = false)
            }
                    ?: emptyList()
        }
    }

    /**
     * Same empty-id guard and ids.size page size as getEventDetailsByIds, but it filters event
     * dates by their eventId and returns EventsModel items.
     */
    override suspend fun getEventsModelsByIds(language: String, page: Int, ids: List<Long>): AppResult<List<EventsModel>> {
        if (ids.isEmpty()) return AppResult.Empty()
        val eventFilter = EventDateFilter(
                eventId = IntPredicate(
                        oneOf = ids.map { it.toInt() }.present()
                ).present()
        )

        val pagination = Pagination(page.present(), ids.size.present())

        // No orderBy is passed here, unlike getEventsByGeoDistance, so results come in whatever
        // order the backend uses by default.
        return query(
                EventsByGeoDistanceQuery(
                        language = language,
                        filter = eventFilter.present(),
                        pagination = pagination
                )
        ) { data ->
            data?.eventDates?.nodes?.map {
                it.mapToEventByGeoDistance(isFavorite = false)
            }
                    ?: emptyList()
        }
    }

    companion object {
        /**
         * The log tag is the class's simple name.
         */
        private val TAG = EventsDataSourceImpl::class.java.simpleName
    }
}
