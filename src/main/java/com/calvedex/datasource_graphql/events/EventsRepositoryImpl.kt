/*
 * Serves event data by wrapping a remote events data source. Category and region results are
 * filtered against allow-lists read from remote config, and fetched event details are saved to a
 * local store. Paged lists come from a Pager built on the injected paging source factory; each
 * PagingData is then de-duplicated by event title and, for distance sorting, gets distance-bucket
 * separators. The unpaged list of all events is fetched once and then held on the instance. Every
 * data source call passes the environment's language code.
 */
package com.calvedex.datasource_graphql.events

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.filter
import androidx.paging.insertSeparators
import com.calvedex.app.EventsDataSource
import com.calvedex.app.EventsRealmRepository
import com.calvedex.app.EventsRepository
import com.calvedex.app.RemoteConfigDataSource
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.Environment
import com.calvedex.app.entities.common.Region
import com.calvedex.app.entities.common.list.FilterQuery
import com.calvedex.app.entities.common.list.Sorting
import com.calvedex.app.entities.events.EventCategory
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.entities.events.EventsModel
import com.calvedex.app.entities.events.GeoInfo
import com.calvedex.app.entities.extensions.mapSuccess
import com.calvedex.app.entities.toSuccessResult
import com.calvedex.app.paging.EventsPagingSourceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal class EventsRepositoryImpl(
    private val environment: Environment,
    private val eventsDataSource: EventsDataSource,
    private val realmRepository: EventsRealmRepository,
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val eventsPagingSourceFactory: EventsPagingSourceFactory
) : EventsRepository {

    /**
     * Holds the last result of getAllEvents for this instance. While it is non-null, later calls
     * emit it without calling the data source.
     */
    private var eventsCache: List<EventsModel>? = null

    /**
     * Keeps only the first item seen for each key, using a set that lives as long as this one
     * PagingData. For example, with titles A, B, A, the second A is dropped. Each new PagingData
     * from the Pager gets a new call and so a new, empty set.
     */
    private fun <T : Any> PagingData<T>.distinctBy(predicate: suspend (T) -> Any?): PagingData<T> {
        val set = mutableSetOf<Any>()

        return this.filter {
            val key = predicate(it)
            // Items whose key is null are never treated as duplicates and are always kept.
            if (key != null) {
                return@filter set.add(key)
            }
            return@filter true
        }
    }

    private suspend fun getRemoteConfigCategories(): List<Int> {
        val remoteConfig = remoteConfigDataSource.getRemoteConfig()

        // A missing remote config, events section or list gives an empty list. The config is
        // fetched again on every call.
        return remoteConfig?.events?.availableCategories?.toList() ?: listOf()
    }

    private suspend fun getRemoteConfigRegions(): List<Int> {
        val remoteConfig = remoteConfigDataSource.getRemoteConfig()

        return remoteConfig?.events?.availableRegions?.toList() ?: listOf()
    }

    override fun getEvent(eventId: Int): Flow<AppResult<EventDetail>> {
        return eventsDataSource.getEvent(eventId, environment.languageCode)
    }

    override fun getAllEvents(): Flow<AppResult<List<EventsModel>>> = flow<AppResult<List<EventsModel>>> {
        // On a cache hit, one success is emitted and the flow ends without a network call.
        eventsCache?.let {
            emit(it.toSuccessResult())
            return@flow
        }

        // Fetches a single page of up to 500 events sorted by distance from the default point
        // given by GeoInfo.luxembourgDefault().
        val result = eventsDataSource.getEventsByGeoDistance(
            page = 1,
            size = 500,
            language = environment.languageCode,
            filterQuery = FilterQuery.empty(),
            sorting = Sorting.Distance(
                GeoInfo.luxembourgDefault()
            ),
        )

        // The result is cached and also emitted, so later calls reuse it.
        eventsCache = result.value
        emit(result)
    }

    override suspend fun getEvents(
        pagingConfig: PagingConfig,
        filterQuery: FilterQuery,
        sorting: Sorting,
    ): Flow<PagingData<EventsModel>> {

        // An explicit category selection wins. Otherwise the remote-config categories are used, so
        // an empty selection with config categories 3 and 7 queries 3 and 7.
        val remoteConfigCategories = if (filterQuery.selectedCategories.isNotEmpty()) {
            filterQuery.selectedCategories
        } else {
            getRemoteConfigCategories()
        }

        val query = filterQuery.copy(
            selectedCategories = remoteConfigCategories
        )

        // The factory lambda builds a new paging source each time the Pager needs one, such as on
        // invalidation. Each source reuses the same query and sorting captured here.
        val pagingFlow = Pager<Int, EventsModel>(
            config = pagingConfig,
            pagingSourceFactory = {
                eventsPagingSourceFactory.createEventsPagingSource(
                    languageCode = environment.languageCode,
                    query,
                    sorting,
                )
            }
        ).flow

        // De-duplication runs before separators are added, so separators only see items that
        // survived the title filter. The cast inside assumes every paged item is an
        // EventByGeoDistance.
        return pagingFlow
            .map { pagingData ->
                // drop items whose title was already seen
                pagingData.distinctBy { (it as EventsModel.EventByGeoDistance).event?.title }
            }
            .separate(sorting)
    }

    private fun Flow<PagingData<EventsModel>>.separate(
        sorting: Sorting
    ): Flow<PagingData<EventsModel>> {
        // Separators are only inserted for distance sorting; any other sorting returns the flow
        // unchanged.
        return if (sorting is Sorting.Distance) {
            this
                .map {
                    // With FULLY_COMPLETE, the leading separator (before == null) is only added
                    // once paging has reached the start of the list.
                    it.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before: EventsModel?, after: EventsModel? ->
                        if (before == null) {
                            // The first item gets a header with its own distanceFromPoint, if it
                            // has a distance bucket.
                            return@insertSeparators if (after is EventsModel.EventByGeoDistance) {
                                after.event?.distanceBucket?.let { distanceBucket ->
                                    EventsModel.BucketRange(
                                        value = distanceBucket.distanceFromPoint
                                    )
                                }
                            } else {
                                null
                            }
                        }

                        // no separators needed at the end
                        if (after == null) {
                            return@insertSeparators null
                        }

                        // check between 2 items that they are in different buckets
                        (before as? EventsModel.EventByGeoDistance)?.event?.distanceBucket?.let {
                            val afterBucket = (after as? EventsModel.EventByGeoDistance)?.event?.distanceBucket
                            // A separator goes between two neighbours only when their
                            // distanceFromPointBucket values differ. It carries the later item's
                            // distanceFromPoint: buckets 1, 1, 2 give one separator before the
                            // third item.
                            if (afterBucket != null && it.distanceFromPointBucket != afterBucket.distanceFromPointBucket) {
                                return@insertSeparators EventsModel.BucketRange(
                                    value = (after as? EventsModel.EventByGeoDistance)?.event?.distanceBucket?.distanceFromPoint
                                        ?: 0.0
                                )
                            } else {
                                null
                            }
                        }
                        // This is reached when the earlier item is not an EventByGeoDistance or
                        // has no bucket; no separator is added.
                        null
                    }
                }
        } else {
            this
        }
    }

    override fun getEventRegions(): Flow<AppResult<List<Region>>> {
        return eventsDataSource
            .getEventRegions(environment.languageCode)
            .mapSuccess { list ->
                val remoteConfigRegions = getRemoteConfigRegions()
                // Region ids are converted to Int before the check. Only regions listed in remote
                // config are kept, so an empty or missing config yields an empty list.
                list.filter { remoteConfigRegions.contains(it.id.toInt()) }
            }
    }

    override fun getEventCategories(): Flow<AppResult<List<EventCategory>>> {
        return eventsDataSource
            .getEventCategories(environment.languageCode)
            .mapSuccess { list ->
                val remoteConfigCategories = getRemoteConfigCategories()
                // Categories are kept only when their id is in the remote-config list. Remote
                // config is read again on each successful emission.
                list.filter { remoteConfigCategories.contains(it.id) }
            }
    }

    /**
     * Requests only the first page for the given ids and emits that single result.
     */
    override fun getEventsModelsByIds(ids: List<Long>): Flow<AppResult<List<EventsModel>>> = flow {
        emit(
            eventsDataSource.getEventsModelsByIds(
                language = environment.languageCode,
                page = 1,
                ids = ids
            )
        )
    }

    override fun getEventsDetailsByIds(ids: List<Long>): Flow<AppResult<List<EventDetail>>> = flow {
        val result = eventsDataSource.getEventDetailsByIds(
            language = environment.languageCode,
            page = 1,
            ids = ids
        )

        // Saving on IO dispatcher
        withContext(Dispatchers.IO) {
            // Failures are not saved. Because withContext waits for its child coroutines, the save
            // finishes before the result is emitted.
            async {
                if (result is AppResult.Success) {
                    realmRepository.saveEvents(result.value)
                }
            }
        }

        // The result is emitted whether the save ran or not.
        emit(result)
    }
}
