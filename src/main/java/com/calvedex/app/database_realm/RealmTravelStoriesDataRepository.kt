/*
 * Reads and writes travel stories in the default Realm database. Each reader opens its own Realm
 * instance, runs the query, turns rows into domain objects, closes the instance and emits one
 * AppResult on the IO dispatcher. Any exception becomes AppResult.Error with ErrorType.DB. A
 * single DbDataVersion row, keyed by TRAVEL_STORIES_DATA_VERSION_ID, holds the data version and
 * language, and both fall back to defaults when that row is absent. Saving runs one transaction
 * that upserts the version row, then each distinct story with its pages, then deletes the removed
 * ids.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.TravelStoriesDataRepository
import com.calvedex.app.database_realm.mapper.toTravelStory
import com.calvedex.app.database_realm.models.DbDataVersion
import com.calvedex.app.database_realm.models.DbPoi
import com.calvedex.app.database_realm.models.DbTravelStory
import com.calvedex.app.database_realm.models.DbTravelStoryPage
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.travelstories.TravelStoriesData
import com.calvedex.app.entities.travelstories.TravelStory
import io.realm.Realm
import io.realm.RealmList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Implements the repository and delegates CoroutineScope to a scope built on Dispatchers.IO.
 */
class RealmTravelStoriesDataRepository :
    TravelStoriesDataRepository,
    CoroutineScope by CoroutineScope(Dispatchers.IO) {

    override fun getTravelStoriesData(): Flow<AppResult<TravelStoriesData>> = flow {
        var realm: Realm? = null
        val result: AppResult<TravelStoriesData> = try {
            realm = Realm.getDefaultInstance()

            // Stories are mapped to domain objects before realm.close(), because managed Realm
            // objects can no longer be read once their instance is closed.
            val travelStories: List<TravelStory> = realm.where(DbTravelStory::class.java)
                .findAll()
                .map { it.toTravelStory() }
            val versionInfo = realm.where(DbDataVersion::class.java)
                .equalTo("id", TRAVEL_STORIES_DATA_VERSION_ID)
                .findFirst()

            // With no version row, as on a first run, this yields version 0 and language "en".
            val version = versionInfo?.version ?: DEFAULT_TRAVEL_STORIES_VERSION
            val language = versionInfo?.language ?: DEFAULT_TRAVEL_STORIES_LANGUAGE
            val travelStoriesData = TravelStoriesData(travelStories, version, language, emptyList())

            realm.close()
            AppResult.Success(travelStoriesData)
        } catch (e: Exception) {
            // realm is still null here if getDefaultInstance itself threw, hence the safe call.
            realm?.close()
            AppResult.Error(null, e.message ?: e.toString(), AppResult.ErrorType.DB)
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * Returns only the version and language, with an empty story list. Unlike the other readers,
     * its error result carries default data rather than null.
     */
    override fun getTravelStoriesVersion(): Flow<AppResult<TravelStoriesData>> = flow {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()

            val versionInfo = realm.where(DbDataVersion::class.java)
                .equalTo("id", TRAVEL_STORIES_DATA_VERSION_ID)
                .findFirst()

            val version = versionInfo?.version ?: DEFAULT_TRAVEL_STORIES_VERSION
            val language = versionInfo?.language ?: DEFAULT_TRAVEL_STORIES_LANGUAGE
            val travelStoriesData = TravelStoriesData(emptyList(), version, language, emptyList())

            realm.close()
            emit(AppResult.Success(travelStoriesData))
        } catch (e: Exception) {
            realm?.close()
            emit(AppResult.Error(TravelStoriesData(emptyList(), DEFAULT_TRAVEL_STORIES_VERSION, DEFAULT_TRAVEL_STORIES_LANGUAGE, emptyList()), e.message ?: e.toString(), AppResult.ErrorType.DB))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * When no row has this id, the result is a Success wrapping null, not an Error.
     */
    override fun getTravelStoryById(id: Long): Flow<AppResult<TravelStory>> = flow {
        var realm: Realm? = null
        val result: AppResult<TravelStory> = try {
            realm = Realm.getDefaultInstance()

            val travelStory: TravelStory? = realm.where(DbTravelStory::class.java)
                    .equalTo("id", id)
                    .findFirst()
                    ?.toTravelStory()

            realm.close()
            AppResult.Success(travelStory) as AppResult<TravelStory>
        } catch (e: Exception) {
            realm?.close()
            AppResult.Error(null, e.message ?: e.toString(), AppResult.ErrorType.DB)
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    override suspend fun saveTravelStoriesData(travelStoriesData: TravelStoriesData): AppResult<Unit>  {
        var realm: Realm? = null
        return try {
            realm = Realm.getDefaultInstance()

            // executeTransaction cancels the whole write if the block throws, so the catch below
            // returns Error with nothing stored. Deletion of removedIds runs last, so a story
            // listed there ends up removed even if it also came in the incoming list.
            realm.executeTransaction { r ->
                r.copyToRealmOrUpdate(DbDataVersion(TRAVEL_STORIES_DATA_VERSION_ID, travelStoriesData.version, travelStoriesData.language))

                // First check if story should not be removed between old cached version and new synced version
                val filteredTravelStories = travelStoriesData.travelStories.toMutableList().apply {
                    removeIf { travelStoriesData.removedIds.contains(it.id) } }

                // distinctBy keeps the first story for each id, so two entries with id 5 store
                // only the first.
                val travelStories: List<TravelStory> =
                    travelStoriesData.travelStories.distinctBy { it.id }

                travelStories.forEach {
                    // This one list is shared by the synthetic first page and the story row
                    // itself.
                    val imageUrls = RealmList<String>()
                    imageUrls.addAll(it.imageUrls ?: emptyList())

                    val storyPagesRealmList: RealmList<DbTravelStoryPage> = RealmList()
                    // The story's own title and descriptions become page one with no POIs, so a
                    // story with 3 storyPages stores 4 pages.
                    val defaultDbStoryPage = DbTravelStoryPage(it.title, it.descriptionShort, it.descriptionLong, RealmList<DbPoi>(), imageUrls)
                    storyPagesRealmList.add(defaultDbStoryPage)

                    val dbStoryPages = it.storyPages?.map { dbStoryPage ->
                        val pois: RealmList<DbPoi> = RealmList()
                        val poiIds = dbStoryPage.mentionedPois
                        // Fetches every referenced POI in one query. The loop below then walks
                        // mentionedPois, so pages keep that order, ids missing from Realm are
                        // skipped and repeated ids add the POI again.
                        val poiList = r.where(DbPoi::class.java).`in`("id", poiIds?.toTypedArray()).findAll()
                        poiIds?.forEach{ poiId ->
                            val poi = poiList.find { dbPoi -> dbPoi.id == poiId.toLong() }
                            if (poi != null) pois.add(poi)
                        }
                        val dbStoryPageImageUrls = RealmList<String>()
                        dbStoryPageImageUrls.addAll(dbStoryPage.imageUrls ?: emptyList())
                        DbTravelStoryPage(dbStoryPage.title, dbStoryPage.descriptionDetailed, dbStoryPage.descriptionGeneral, pois, dbStoryPageImageUrls)
                    }

                    storyPagesRealmList.addAll(dbStoryPages ?: emptyList() )
                    // copyToRealmOrUpdate overwrites any stored story with the same id instead of
                    // failing on the duplicate key.
                    r.copyToRealmOrUpdate(DbTravelStory(it.id, it.title, it.subTitle, it.descriptionShort,
                        it.descriptionLong, it.author, it.link, it.linkText, it.audioUrl, imageUrls, storyPagesRealmList,
                        it.enabled, it.trackingKey))
                }

                // Delete all stories ids in the removed stories list
                r.where(DbTravelStory::class.java).`in`("id", travelStoriesData.removedIds.toTypedArray()).findAll().deleteAllFromRealm()
            }

            realm.close()
            AppResult.Success(Unit)
        } catch (e: Exception) {
            realm?.close()
            AppResult.Error(Unit, e.message ?: e.toString(), AppResult.ErrorType.DB)
        }
    }

    companion object {
        private const val DEFAULT_TRAVEL_STORIES_VERSION = 0L
        private const val DEFAULT_TRAVEL_STORIES_LANGUAGE = "en"
        /**
         * Primary key of the single DbDataVersion row that both the readers and
         * saveTravelStoriesData use.
         */
        private const val TRAVEL_STORIES_DATA_VERSION_ID = "travelStories"
    }
}
