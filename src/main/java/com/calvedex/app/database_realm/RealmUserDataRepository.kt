/*
 * Keeps a single user record in Realm and exposes it through suspend functions and flows, each
 * reporting its outcome as an AppResult. Every operation opens the default Realm instance and runs
 * one transaction. That transaction first fetches or creates the user row through getOrCreateUser,
 * then reads or changes it, and the instance is closed afterwards. Values read are mapped to
 * domain entities inside the transaction, while the managed objects are still usable. Flow
 * operations run on Dispatchers.IO through flowOn. Failures close the instance if it was opened
 * and become AppResult.Error with ErrorType.DB, carrying the exception message or, failing that,
 * its string form.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.UserDataRepository
import com.calvedex.app.database_realm.mapper.toLocation
import com.calvedex.app.database_realm.mapper.toLuxembourgCard
import com.calvedex.app.database_realm.mapper.toUser
import com.calvedex.app.database_realm.models.DbLocation
import com.calvedex.app.database_realm.models.DbLuxembourgCard
import com.calvedex.app.database_realm.models.DbPoi
import com.calvedex.app.database_realm.models.DbUser
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Location
import com.calvedex.app.entities.luxembourg_card.LuxembourgCard
import com.calvedex.app.entities.user.User

import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.createObject
import io.realm.kotlin.delete
import io.realm.kotlin.toFlow
import io.realm.kotlin.where

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RealmUserDataRepository : UserDataRepository, CoroutineScope by CoroutineScope(Dispatchers.IO) {
    companion object {
        /**
         * Every read and write in this repository looks up or creates the user row with this id.
         */
        private const val DEFAULT_USER_ID = 0L
    }

    /**
     * Must run inside a write transaction, because Realm's createObject requires one. The returned
     * object is managed, so field changes made on it are saved when the enclosing transaction
     * commits.
     */
    private fun Realm.getOrCreateUser(): DbUser {
        val user = where<DbUser>().equalTo("id", DEFAULT_USER_ID).findFirst()
        if (user != null) {
            return user
        }
        // DbUser has a primary key, so the new row is created with DEFAULT_USER_ID as its id.
        return createObject(DEFAULT_USER_ID)
    }

    /**
     * Unlinks the card from the user row. If no row exists, one is created first, so the call also
     * succeeds on an empty database.
     */
    override suspend fun deleteLuxembourgCard(): AppResult<Unit> {
        var realm: Realm? = null
        return try {
            realm = Realm.getDefaultInstance()
            realm.executeTransaction {
                val user = it.getOrCreateUser()
                user.luxembourgCard = null
                it.copyToRealmOrUpdate(user)
            }
            // The success path closes here. In the catch, realm is still null if
            // getDefaultInstance itself threw, so close is only attempted on an instance that was
            // actually opened.
            realm.close()
            AppResult.Success(Unit)
        } catch (err: Exception) {
            realm?.close()
            AppResult.Error(Unit, err.message ?: err.toString(), AppResult.ErrorType.DB)
        }
    }

    /**
     * Removes every DbUser row, not only the one with the default id. The next call to any other
     * method recreates an empty user through getOrCreateUser.
     */
    override fun deleteUserData() = flow {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            realm.executeTransaction {
                it.delete<DbUser>()
            }
            realm.close()
            emit(AppResult.Success(Unit))
        } catch (err: Exception) {
            realm?.close()
            emit(AppResult.Error(Unit, err.message ?: err.toString(), AppResult.ErrorType.DB))
        }
    }.flowOn(Dispatchers.IO)

    override fun deleteUserLocation() = flow {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            realm.executeTransaction {
                val user = it.getOrCreateUser()
                user.location = null
                it.copyToRealmOrUpdate(user)
            }
            realm.close()
            emit(AppResult.Success(Unit))
        } catch (err: Exception) {
            realm?.close()
            emit(AppResult.Error(Unit, err.message ?: err.toString(), AppResult.ErrorType.DB))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Emits exactly one value. The card is Success(null) when the user has no card linked.
     */
    override fun getLuxembourgCard() = flow {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            var result: LuxembourgCard? = null
            realm.executeTransaction {
                val user = it.getOrCreateUser()
                // Mapping happens inside the transaction because managed Realm objects cannot be
                // read once the instance is closed.
                result = user.luxembourgCard?.toLuxembourgCard()
                it.copyToRealmOrUpdate(user)
            }
            realm.close()
            emit(AppResult.Success(result) as AppResult<LuxembourgCard>)
        } catch (err: Exception) {
            realm?.close()
            emit(AppResult.Error(null, err.message ?: err.toString(), AppResult.ErrorType.DB))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * executeTransaction runs its block synchronously on this thread, so the lateinit user is
     * assigned before it is read below unless an exception is thrown, in which case the catch
     * handles it.
     */
    override suspend fun getUserData(): AppResult<User> {
        var realm: Realm? = null
        return try {
            realm = Realm.getDefaultInstance()
            lateinit var user: User
            realm.executeTransaction {
                user = it.getOrCreateUser().toUser()
            }
            val result = AppResult.Success(user)
            realm.close()
            result
        } catch (err: Exception) {
            realm?.close()
            AppResult.Error(null, err.message ?: err.toString(), AppResult.ErrorType.DB)
        }
    }

    override fun getUserDataAsync() = flow {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            // This value is replaced inside the transaction. If the transaction throws, control
            // goes to the catch, which emits an error instead.
            var result = User(0L, null, null, null, null, null, null)
            realm.executeTransaction {
                val user = it.getOrCreateUser()
                it.copyToRealmOrUpdate(user)
                result = user.toUser()
            }
            realm.close()
            emit(AppResult.Success(result))
        } catch (err: Exception) {
            realm?.close()
            emit(AppResult.Error(null, err.message ?: err.toString(), AppResult.ErrorType.DB))
        }
    }.flowOn(Dispatchers.IO)

    override fun getUserLocation() = flow {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            var result: Location? = null
            realm.executeTransaction {
                val user = it.getOrCreateUser()
                it.copyToRealmOrUpdate(user)
                user.toFlow()
                // Stays null when no location is stored, and that null is emitted as
                // Success(null).
                result = user.location?.toLocation()
            }
            realm.close()
            emit(AppResult.Success(result))
        } catch (err: Exception) {
            realm?.close()
            emit(AppResult.Error(null, err.message ?: err.toString(), AppResult.ErrorType.DB))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Builds a new DbLuxembourgCard from the seven card fields, replacing any card previously
     * linked to the user.
     */
    override suspend fun storeLuxembourgCard(luxembourgCard: LuxembourgCard): AppResult<Unit> {
        var realm: Realm? = null
        return try {
            realm = Realm.getDefaultInstance()
            realm.executeTransaction {
                val user = it.getOrCreateUser()
                user.luxembourgCard = DbLuxembourgCard(luxembourgCard.redeemCode, luxembourgCard.purchaseId, luxembourgCard.cardId, luxembourgCard.validityDays, luxembourgCard.validityPersons, luxembourgCard.validityYear, luxembourgCard.leftUsageDays)
                it.copyToRealmOrUpdate(user)
            }
            realm.close()
            AppResult.Success(Unit)
        } catch (err: Exception) {
            realm?.close()
            AppResult.Error(Unit, err.message ?: err.toString(), AppResult.ErrorType.DB)
        }
    }

    override fun storeUserData(user: User) = flow {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            realm.executeTransaction {
                val usr = it.getOrCreateUser()

                // Each field of the given user overwrites the stored one, so a null location,
                // favorite list or card clears what was stored before.
                usr.location = user.location?.let { loc ->
                    DbLocation(loc.latitude, loc.longitude, loc.zipcode, loc.city, loc.street, loc.streetNo)
                }
                // A null list stores null, while an empty list stores an empty RealmList.
                usr.favoritePois = user.favoritePois?.let { pois ->
                    RealmList<DbPoi>().apply {
                        // Ids are converted to Long and matched against existing DbPoi rows. Ids
                        // without a row are dropped by mapNotNull. For example, favorites [3, 7]
                        // with only POI 7 stored produce a list holding just POI 7.
                        addAll(pois.mapNotNull { nid ->
                            it.where<DbPoi>().equalTo("id", nid.toLong())
                                .findFirst()
                        })
                    }
                }
                usr.luxembourgCard = user.luxembourgCard?.let { card ->
                    DbLuxembourgCard(card.redeemCode, card.purchaseId, card.cardId, card.validityDays, card.validityPersons, card.validityYear, card.leftUsageDays)
                }

                it.copyToRealmOrUpdate(usr)
            }
            realm.close()
            emit(AppResult.Success(Unit))
        } catch (err: Exception) {
            realm?.close()
            emit(AppResult.Error(Unit, err.message ?: err.toString(), AppResult.ErrorType.DB))
        }
    }.flowOn(Dispatchers.IO)

    override fun storeUserLocation(location: Location) = flow {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            realm.executeTransaction {
                val user = it.getOrCreateUser()
                // Only latitude and longitude are passed to DbLocation here, whereas storeUserData
                // also copies zipcode, city, street and streetNo.
                user.location = DbLocation(location.latitude, location.longitude)
                it.copyToRealmOrUpdate(user)
            }
            realm.close()
            emit(AppResult.Success(Unit))
        } catch (err: Exception) {
            realm?.close()
            emit(AppResult.Error(Unit, err.message ?: err.toString(), AppResult.ErrorType.DB))
        }
    }.flowOn(Dispatchers.IO)
}
