/*
 * Stores the app's favorites (points of interest, events, offers and tours) on one Realm user row
 * with id 0. Each read and write is a cold Flow that emits a single AppResult. Every method opens
 * the default Realm, reaches that row through getOrCreateUser, reads or rewrites one favorites
 * list, closes the Realm and emits Success. On failure it emits Error with ErrorType.DB and the
 * exception message. Writes and the POI reads run inside executeTransaction, so the row can be
 * created on first use. The event, offer and tour reads run without one and get an unmanaged empty
 * user when the row is missing.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.FavoritesRepository
import com.calvedex.app.database_realm.mapper.toPoi
import com.calvedex.app.database_realm.models.DbPoi
import com.calvedex.app.database_realm.models.DbUser
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Query
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.toSuccessResult
import io.realm.Realm
import io.realm.RealmList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each flow moves its Realm work to Dispatchers.IO with flowOn, so collecting on the main thread
 * does not block it, and nothing runs until a flow is collected.
 */
class RealmFavoritesRepository: FavoritesRepository, CoroutineScope by CoroutineScope(Dispatchers.IO){

    companion object {
        /**
         * Primary key of the one DbUser row that holds every favorites list; getOrCreateUser looks
         * up and creates only this id.
         */
        private const val DEFAULT_USER_ID: Long = 0L
    }

    /**
     * Maps the stored DbPoi list to Poi inside the transaction, so result holds plain values that
     * stay readable after the Realm is closed. A null favoritePois leaves result empty. The read
     * runs in a transaction because getOrCreateUser may insert the user row on first use.
     */
    override fun getFavoritePois(query: Query?): Flow<AppResult<List<Poi>>> = flow {

        var result: List<Poi> = emptyList()
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            realm.executeTransaction { r ->
                val user = getOrCreateUser(r)
                user.favoritePois?.map { it.toPoi() }?.let { result = it }
                r.copyToRealmOrUpdate(user)
            }
            realm.close()

            // With a query, the filtered list from applyQuery is emitted; with null, the full list
            // is wrapped as Success.
            query?.let { filter -> emit(applyQuery(result, filter)) }
                ?: run { emit(result.toSuccessResult()) }

        } catch (e: Exception) {
            realm?.close()
            // Any failure, including one from opening the Realm, ends in one Error with an empty
            // list as data, the exception message (or its toString when the message is null) and
            // ErrorType.DB.
            emit(AppResult.Error(emptyList(), e.message ?: e.toString(), AppResult.ErrorType.DB))
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Follows the same path as getFavoritePois but emits only the stored POI ids, in list order,
     * with no filtering.
     */
    override fun getFavoritePoiIds(): Flow<AppResult<List<Long>>> = flow {

        var result: List<Long> = emptyList()
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            realm.executeTransaction { r ->
                val user = getOrCreateUser(r)
                user.favoritePois?.map { it.id }?.let { result = it }
                r.copyToRealmOrUpdate(user)
            }
            realm.close()

            emit(result.toSuccessResult())

        } catch (e: Exception) {
            realm?.close()
            emit(AppResult.Error(emptyList(), e.message ?: e.toString(), AppResult.ErrorType.DB))
        }

    }.flowOn(Dispatchers.IO)

    /**
     * The POI must already exist as a DbPoi; an unknown id leaves the list unchanged yet still
     * emits Success. A null list is replaced by a new RealmList so the first favorite can be
     * stored.
     */
    override fun addPoiToFavorites(poiId: Long): Flow<AppResult<Unit>> = flow {

        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            realm.executeTransaction { r ->

                val user = getOrCreateUser(r)
                val updatedFavorites = user.favoritePois ?: RealmList<DbPoi>()
                // Looks the DbPoi up by its id field and appends the managed object itself,
                // linking the user to the existing row rather than copying it.
                r.where(DbPoi::class.java).equalTo("id", poiId).findFirst()?.let { dbPoi ->
                    updatedFavorites.add(dbPoi)
                }
                user.favoritePois = updatedFavorites
                r.copyToRealmOrUpdate(user)
            }
            realm.close()

            emit(AppResult.Success(Unit))

        } catch (e: Exception) {
            realm?.close()
            emit(AppResult.Error(Unit, e.message ?: e.toString(), AppResult.ErrorType.DB))
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Removes every entry whose id equals poiId, so repeated links are all dropped; an absent id
     * changes nothing and still emits Success. Only the link goes; the DbPoi row itself stays in
     * the Realm.
     */
    override fun removePoiFromFavorites(poiId: Long): Flow<AppResult<Unit>> = flow {

        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            realm.executeTransaction { r ->

                val user = getOrCreateUser(r)
                val updatedFavorites = user.favoritePois ?: RealmList<DbPoi>()
                updatedFavorites.removeAll { it.id == poiId }
                user.favoritePois = updatedFavorites
                r.copyToRealmOrUpdate(user)
            }
            realm.close()

            emit(AppResult.Success(Unit))

        } catch (e: Exception) {
            realm?.close()
            emit(AppResult.Error(Unit, e.message ?: e.toString(), AppResult.ErrorType.DB))
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Copies the event ids with toList before the Realm is closed, so the emitted list does not
     * depend on the open Realm. An error carries null as its data.
     */
    override fun getFavoriteEvents(): Flow<AppResult<List<Long>>> = flow {

        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            // This read runs with no transaction, so on an empty database getOrCreateUser returns
            // an unmanaged empty user and the result is an empty list.
            val user = getOrCreateUser(realm)
            val eventIds = user.favoriteEvents?.toList() ?: emptyList()
            realm.close()

            emit(AppResult.Success(eventIds))

        } catch (e: Exception) {
            realm?.close()
            emit(AppResult.Error(null, e.message ?: e.toString(), AppResult.ErrorType.DB))
        } finally {
            realm?.close()
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Routing the ids through a mutable set drops duplicates, keeps first-seen order and appends
     * the new id at the end. For example, stored [3, 5] plus 5 stays [3, 5], and plus 7 becomes
     * [3, 5, 7]. The whole list is then replaced by a fresh RealmList.
     */
    override fun addEventToFavorites(eventId: Long): Flow<AppResult<Unit>> = flow {

        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            realm.executeTransaction { r ->

                val user = getOrCreateUser(r)
                val updatedFavoriteEvents = user.favoriteEvents?.toMutableSet() ?: mutableSetOf()
                updatedFavoriteEvents.add(eventId)
                val realmListEvents = RealmList<Long>(*updatedFavoriteEvents.toTypedArray())
                user.favoriteEvents = realmListEvents
                r.copyToRealmOrUpdate(user)
            }
            realm.close()

            emit(AppResult.Success(Unit))

        } catch (e: Exception) {
            realm?.close()
            emit(AppResult.Error(Unit, e.message ?: e.toString(), AppResult.ErrorType.DB))
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Uses a list rather than a set, so every copy of the id is removed while the other entries
     * keep their order and repeats: [3, 5, 3] minus 3 gives [5]. Removing an id that is not stored
     * rewrites the same list and emits Success.
     */
    override fun removeEventFromFavorites(eventId: Long): Flow<AppResult<Unit>> = flow {

        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            realm.executeTransaction { r ->

                val user = getOrCreateUser(r)
                val updatedFavoriteEvents = user.favoriteEvents?.toMutableList() ?: mutableListOf()
                updatedFavoriteEvents.removeAll { it == eventId }
                val realmListEvents = RealmList<Long>(*updatedFavoriteEvents.toTypedArray())
                user.favoriteEvents = realmListEvents
                r.copyToRealmOrUpdate(user)
            }
            realm.close()

            emit(AppResult.Success(Unit))

        } catch (e: Exception) {
            realm?.close()
            emit(AppResult.Error(Unit, e.message ?: e.toString(), AppResult.ErrorType.DB))
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Here the Realm is closed only in finally, after Success or Error has been emitted. The ids
     * were already copied by toList, so the emitted list holds plain values.
     */
    override fun getFavoriteOffers(): Flow<AppResult<List<Long>>> = flow {

        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            val user = getOrCreateUser(realm)
            val offerIds = user.favoriteOffers?.toList() ?: emptyList()

            emit(AppResult.Success(offerIds))

        } catch (e: Exception) {
            emit(AppResult.Error(null, e.message ?: e.toString(), AppResult.ErrorType.DB))
        } finally {
            realm?.close()
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Applies the same set-based merge as addEventToFavorites to favoriteOffers: duplicates
     * collapse and a new id goes to the end.
     */
    override fun addOfferToFavorites(offerId: Long): Flow<AppResult<Unit>> = flow {

        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            realm.executeTransaction { r ->

                val user = getOrCreateUser(r)
                val updatedFavoriteOffers = user.favoriteOffers?.toMutableSet() ?: mutableSetOf()
                updatedFavoriteOffers.add(offerId)
                val realmListOffers = RealmList<Long>(*updatedFavoriteOffers.toTypedArray())
                user.favoriteOffers = realmListOffers
                r.copyToRealmOrUpdate(user)
            }
            realm.close()

            emit(AppResult.Success(Unit))

        } catch (e: Exception) {
            realm?.close()
            emit(AppResult.Error(Unit, e.message ?: e.toString(), AppResult.ErrorType.DB))
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Works like removeEventFromFavorites for offers: every matching id is dropped and the rest
     * keep their order.
     */
    override fun removeOfferFromFavorites(offerId: Long): Flow<AppResult<Unit>> = flow {

        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            realm.executeTransaction { r ->

                val user = getOrCreateUser(r)
                val updatedFavoriteOffers = user.favoriteOffers?.toMutableList() ?: mutableListOf()
                updatedFavoriteOffers.removeAll { it == offerId }
                val realmListOffers = RealmList<Long>(*updatedFavoriteOffers.toTypedArray())
                user.favoriteOffers = realmListOffers
                r.copyToRealmOrUpdate(user)
            }
            realm.close()

            emit(AppResult.Success(Unit))

        } catch (e: Exception) {
            realm?.close()
            emit(AppResult.Error(Unit, e.message ?: e.toString(), AppResult.ErrorType.DB))
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Follows the same read path as getFavoriteOffers over favoriteTours, closing the Realm in
     * finally.
     */
    override fun getFavoriteTours(): Flow<AppResult<List<Long>>> = flow {

        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            val user = getOrCreateUser(realm)
            val tourIds = user.favoriteTours?.toList() ?: emptyList()

            emit(AppResult.Success(tourIds))

        } catch (e: Exception) {
            emit(AppResult.Error(null, e.message ?: e.toString(), AppResult.ErrorType.DB))
        } finally {
            realm?.close()
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Adds tourId through the same ordered-set merge as the event and offer adders, so adding an
     * id that is already stored leaves the list unchanged.
     */
    override fun addTourToFavorites(tourId: Long): Flow<AppResult<Unit>> = flow {

        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            realm.executeTransaction { r ->

                val user = getOrCreateUser(r)
                val updatedFavoriteTours = user.favoriteTours?.toMutableSet() ?: mutableSetOf()
                updatedFavoriteTours.add(tourId)
                val realmListTours = RealmList<Long>(*updatedFavoriteTours.toTypedArray())
                user.favoriteTours = realmListTours
                r.copyToRealmOrUpdate(user)
            }
            realm.close()

            emit(AppResult.Success(Unit))

        } catch (e: Exception) {
            realm?.close()
            emit(AppResult.Error(Unit, e.message ?: e.toString(), AppResult.ErrorType.DB))
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Drops every occurrence of tourId from favoriteTours; an absent id still emits Success.
     */
    override fun removeTourFromFavorites(tourId: Long): Flow<AppResult<Unit>> = flow {

        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            realm.executeTransaction { r ->

                val user = getOrCreateUser(r)
                val updatedFavoriteTours = user.favoriteTours?.toMutableList() ?: mutableListOf()
                updatedFavoriteTours.removeAll { it == tourId }
                val realmListTours = RealmList<Long>(*updatedFavoriteTours.toTypedArray())
                user.favoriteTours = realmListTours
                r.copyToRealmOrUpdate(user)
            }
            realm.close()

            emit(AppResult.Success(Unit))

        } catch (e: Exception) {
            realm?.close()
            emit(AppResult.Error(Unit, e.message ?: e.toString(), AppResult.ErrorType.DB))
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Applies the category, filter and region restrictions in turn, then the name search. An empty
     * id set skips its step, so a query with all sets empty and no search string returns the list
     * unchanged. Within one step a POI passes if it shares at least one id with the query, while
     * across steps every condition must hold.
     */
    private fun applyQuery(listToUpdate: List<Poi>, query: Query): AppResult<List<Poi>> {

        val categoryIds = query.categoryIds
        val filterIds = query.filterIds
        val regionIds = query.regionIds
        val searchString = query.searchString

        var updatedList = if (categoryIds.isEmpty()) {
            listToUpdate
        } else {
            // For example, categoryIds {2, 4} keeps a POI with categories [4, 9] and drops one
            // with [1, 3].
            listToUpdate.filter { poi -> poi.categories.intersect(categoryIds).isNotEmpty() }
        }

        updatedList = if (filterIds.isEmpty()) {
            updatedList
        } else {
            updatedList.filter { poi -> poi.filters.intersect(filterIds).isNotEmpty() }
        }

        updatedList = if (regionIds.isEmpty()) {
            updatedList
        } else {
            updatedList.filter { poi -> poi.regions.intersect(regionIds).isNotEmpty() }
        }

        // The search is a case-insensitive substring match on the name, so "park" keeps a POI
        // named "City Park"; a null searchString skips this step.
        updatedList = searchString?.let { searchQuery ->
            updatedList.filter { poi -> poi.name.contains(searchQuery, ignoreCase = true) }
        } ?: updatedList

        return AppResult.Success(updatedList)
    }

    /**
     * Returns the row with id DEFAULT_USER_ID, creating it with that primary key when it is absent
     * and the Realm is in a transaction. The returned object is managed whenever the row exists or
     * was just created, so changes made to it inside a transaction are stored.
     */
    private fun getOrCreateUser(realm: Realm): DbUser {

        val user = realm.where(DbUser::class.java).equalTo("id", DEFAULT_USER_ID).findFirst()

        // Called outside a transaction (getFavoriteEvents, getFavoriteOffers, getFavoriteTours),
        // an absent row is represented by an unmanaged empty user, because createObject needs a
        // transaction.
        if (user == null && !realm.isInTransaction) return DbUser()
        return user ?: realm.createObject(DbUser::class.java, DEFAULT_USER_ID)
    }
}
