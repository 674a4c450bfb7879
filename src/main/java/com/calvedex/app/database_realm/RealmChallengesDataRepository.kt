/*
 * Reads and writes challenge data in the default Realm and converts stored rows into domain
 * Challenge, POI and event objects. Each read is a cold Flow that opens its own Realm instance on
 * Dispatchers.IO, maps the results to domain objects, closes the instance and emits an AppResult.
 * That result is Success, Empty for a list with no matches, or Error with ErrorType.DB. Writes are
 * suspend functions that open an instance, change rows inside a transaction and return an
 * AppResult instead of throwing. saveChallengesData merges a fetched dataset with the progress
 * already stored, while the update methods change the challenge whose state is ACTIVE.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.ChallengesRepository
import com.calvedex.app.database_realm.mapper.toChallenge
import com.calvedex.app.database_realm.mapper.toEventDetails
import com.calvedex.app.database_realm.mapper.toPoi
import com.calvedex.app.database_realm.models.DbChallenge
import com.calvedex.app.database_realm.models.DbDataVersion
import com.calvedex.app.database_realm.models.DbEvent
import com.calvedex.app.database_realm.models.DbLocation
import com.calvedex.app.database_realm.models.DbPoi
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.challenges.ChallengeState
import com.calvedex.app.entities.challenges.ChallengesData
import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.entities.common.ChallengeElementType
import io.realm.Realm
import io.realm.RealmList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class RealmChallengesDataRepository : ChallengesRepository {

    companion object {
        /**
         * Version and language reported when no DbDataVersion row with id
         * CHALLENGES_DATA_VERSION_ID exists, or when reading it fails.
         */
        private const val DEFAULT_CHALLENGES_VERSION = 0L
        private const val DEFAULT_CHALLENGES_LANGUAGE = "en"

        /**
         * Realm field names used in queries; CHALLENGE_ID_FIELD also serves as the id field name
         * when DbPoi and DbEvent rows are looked up.
         */
        private const val CHALLENGE_ID_FIELD = "id"
        private const val CHALLENGE_STATE_FIELD = "state"
        private const val CHALLENGE_LINKED_TOUR_FIELD = "tour"

        /**
         * Primary key of the DbDataVersion row that holds the challenge dataset's version and
         * language; saveChallengesData writes this row and getChallengesVersion reads it.
         */
        const val CHALLENGES_DATA_VERSION_ID = "challenges"
    }

    /**
     * Emits the first stored challenge whose state equals ChallengeState.ACTIVE.value; the update
     * methods below use the same query to pick the challenge they change.
     */
    override fun getActiveChallenge(): Flow<AppResult<Challenge>> = flow<AppResult<Challenge>> {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            val query = realm.where(DbChallenge::class.java)
            query.equalTo(CHALLENGE_STATE_FIELD, ChallengeState.ACTIVE.value)
            // Mapping to a domain Challenge happens before close because a managed Realm object
            // cannot be read once its instance is closed.
            val activeChallenge: Challenge? = query.findFirst()?.toChallenge()
            // Closing before emit keeps the instance from staying open while the collector handles
            // the value.
            realm.close()

            // A missing active challenge arrives as Success with null data, not as Empty or Error.
            emit(AppResult.Success(activeChallenge) as AppResult<Challenge>)
        } catch (error: Exception) {
            if (error is CancellationException) throw error // the collector stopped (first()), nothing to report
            // realm stays null if getDefaultInstance itself threw, so the safe call then skips
            // closing.
            realm?.close()
            emit(
                AppResult.Error(
                    null,
                    error.message ?: error.toString(),
                    AppResult.ErrorType.DB
                )
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Emits every stored challenge as Success, or Empty holding an empty list when the table has
     * no rows.
     */
    override fun getAllChallenges(): Flow<AppResult<List<Challenge>>> =
        flow<AppResult<List<Challenge>>> {
            var realm: Realm? = null
            try {
                realm = Realm.getDefaultInstance()
                val allChallenges: List<Challenge> =
                    realm.where(DbChallenge::class.java).findAll().map { it.toChallenge() }

                val result = if (allChallenges.isEmpty()) {
                    AppResult.Empty<List<Challenge>>(emptyList())
                } else {
                    AppResult.Success(allChallenges)
                }
                realm.close()

                emit(result)
            } catch (error: Exception) {
                if (error is CancellationException) throw error // the collector stopped (first()), nothing to report
                realm?.close()
                emit(
                    AppResult.Error(
                        null,
                        error.message ?: error.toString(),
                        AppResult.ErrorType.DB
                    )
                )
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Looks a challenge up by its id; an unknown id yields Success with null data rather than
     * Empty or Error.
     */
    override fun getChallengeById(id: Long): Flow<AppResult<Challenge>> =
        flow<AppResult<Challenge>> {
            var realm: Realm? = null
            try {
                realm = Realm.getDefaultInstance()
                val query = realm.where(DbChallenge::class.java)
                query.equalTo(CHALLENGE_ID_FIELD, id)
                val challenge: Challenge? = query.findFirst()?.toChallenge()
                realm.close()

                emit(AppResult.Success(challenge) as AppResult<Challenge>)
            } catch (error: Exception) {
                if (error is CancellationException) throw error // the collector stopped (first()), nothing to report
                realm?.close()
                emit(
                    AppResult.Error(
                        null,
                        error.message ?: error.toString(),
                        AppResult.ErrorType.DB
                    )
                )
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Reports only the stored dataset version and language; the two lists in the emitted
     * ChallengesData are empty on both the success and the error path.
     */
    override fun getChallengesVersion(): Flow<AppResult<ChallengesData>> =
        flow<AppResult<ChallengesData>> {
            var realm: Realm? = null
            try {
                realm = Realm.getDefaultInstance()
                val query = realm.where(DbDataVersion::class.java)
                query.equalTo("id", CHALLENGES_DATA_VERSION_ID)
                val dataVersion = query.findFirst()

                // Example: with no version row stored, this emits language "en" and version 0.
                val challengeData = ChallengesData(
                    emptyList(),
                    emptyList(),
                    dataVersion?.language ?: DEFAULT_CHALLENGES_LANGUAGE,
                    dataVersion?.version ?: DEFAULT_CHALLENGES_VERSION
                )
                realm.close()
                emit(AppResult.Success(challengeData))
            } catch (error: Exception) {
                if (error is CancellationException) throw error // the collector stopped (first()), nothing to report
                realm?.close()

                // On failure the Error still carries the default language and version, so a caller
                // reading its data gets the same values as for a store with no version row.
                val challengeData = ChallengesData(
                    emptyList(),
                    emptyList(),
                    DEFAULT_CHALLENGES_LANGUAGE,
                    DEFAULT_CHALLENGES_VERSION
                )
                emit(
                    AppResult.Error(
                        challengeData,
                        error.message ?: error.toString(),
                        AppResult.ErrorType.DB
                    )
                )
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Resolves an element id only against the active challenge: the id is treated as a POI if that
     * challenge lists it among its pois, otherwise as an event if it is listed among its events.
     */
    override fun getElementById(elementId: Long): Flow<AppResult<ChallengeElement>> =
        flow<AppResult<ChallengeElement>> {
            var realm: Realm? = null
            try {
                realm = Realm.getDefaultInstance()
                val query = realm.where(DbChallenge::class.java)
                query.equalTo(CHALLENGE_STATE_FIELD, ChallengeState.ACTIVE.value)
                val activeChallenge: Challenge? = query.findFirst()?.toChallenge()

                // Null when there is no active challenge or the id is in neither list; a POI match
                // wins if the same id appears in both lists.
                val elementType = activeChallenge?.let {
                    if (activeChallenge.pois?.contains(elementId) == true) {
                        ChallengeElementType.POI
                    } else if (activeChallenge.events?.contains(elementId) == true) {
                        ChallengeElementType.EVENT
                    } else {
                        null
                    }
                }

                // A null elementType leads to Success with null data, and so does a listed id that
                // has no matching DbPoi or DbEvent row.
                val element = when (elementType) {
                    ChallengeElementType.POI -> {
                        realm.where(DbPoi::class.java).equalTo(CHALLENGE_ID_FIELD, elementId)
                            .findFirst()?.toPoi()
                    }
                    ChallengeElementType.EVENT -> {
                        realm.where(DbEvent::class.java).equalTo(CHALLENGE_ID_FIELD, elementId)
                            .findFirst()?.toEventDetails()
                    }
                    else -> null
                }

                realm.close()
                emit(AppResult.Success(element) as AppResult<ChallengeElement>)
            } catch (error: Exception) {
                if (error is CancellationException) throw error // the collector stopped (first()), nothing to report
                realm?.close()
                emit(
                    AppResult.Error(
                        null,
                        error.message ?: error.toString(),
                        AppResult.ErrorType.DB
                    )
                )
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Unlike getElementById, this scans every stored challenge, not just the active one, and keeps
     * those whose pois or events list contains the element's id, chosen by the element's type.
     */
    override fun getElementLinkedChallenges(element: ChallengeElement): Flow<AppResult<List<Challenge>>> =
        flow<AppResult<List<Challenge>>> {
            var realm: Realm? = null
            try {
                realm = Realm.getDefaultInstance()
                // The filter runs on managed objects while the instance is open, and only the
                // challenges that pass it are mapped.
                val allChallenges = realm.where(DbChallenge::class.java).findAll()
                    .filter { challenge ->
                        when (element.elementType()) {
                            ChallengeElementType.POI -> {
                                challenge.pois?.contains(element.elementId()) ?: false
                            }
                            ChallengeElementType.EVENT -> {
                                challenge.events?.contains(element.elementId()) ?: false
                            }
                        }
                    }.mapNotNull { it.toChallenge() }

                // Example: a POI with id 12 listed in two challenges gives Success with both of
                // them; a POI listed in none gives Empty.
                val result = if (allChallenges.isEmpty()) {
                    AppResult.Empty<List<Challenge>>(emptyList())
                } else {
                    AppResult.Success(allChallenges)
                }

                realm.close()
                emit(result)

            } catch (error: Exception) {
                if (error is CancellationException) throw error // the collector stopped (first()), nothing to report
                realm?.close()
                // Unlike the single-item reads, the error here carries an empty list instead of
                // null data.
                emit(
                    AppResult.Error(
                        emptyList(),
                        error.message ?: error.toString(),
                        AppResult.ErrorType.DB
                    )
                )
            }
        }.flowOn(Dispatchers.IO)

    override fun getTourLinkedChallenge(tourId: Long): Flow<AppResult<Challenge>> =
        flow<AppResult<Challenge>> {
            var realm: Realm? = null
            try {
                realm = Realm.getDefaultInstance()
                val query = realm.where(DbChallenge::class.java)
                // This returns the first challenge whose tours list holds tourId; none gives a
                // Success with null. Realm cannot query a list of primitives, so it is read here.
                val challenge: Challenge? = query.findAll().firstOrNull { it.tours?.contains(tourId) == true }?.toChallenge()
                realm.close()
                emit(AppResult.Success(challenge) as AppResult<Challenge>)
            } catch (error: Exception) {
                if (error is CancellationException) throw error // the collector stopped (first()), nothing to report
                realm?.close()
                emit(
                    AppResult.Error(
                        null,
                        error.message ?: error.toString(),
                        AppResult.ErrorType.DB
                    )
                )
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Merges a fetched dataset into storage in one transaction: writes the version row, upserts
     * each fetched challenge whose id is not in removedIds, then deletes stored challenges whose
     * ids are in removedIds. Stored challenges in neither list stay unchanged. If any step throws,
     * Realm cancels the transaction, so none of the batch is kept, and the failure comes back as
     * an Error. This function does not switch dispatcher itself, so it runs on the caller's.
     */
    override suspend fun saveChallengesData(challengesData: ChallengesData): AppResult<Unit> {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            // The version row is written first but, being in the same transaction, it is committed
            // only together with the challenge changes.
            realm.executeTransaction { transactionRealm ->

                val version =
                    DbDataVersion(
                        CHALLENGES_DATA_VERSION_ID,
                        challengesData.version,
                        challengesData.language
                    )
                transactionRealm.copyToRealmOrUpdate(version)

                // Snapshot of the stored challenges as domain objects, taken before any upsert so
                // the progress read below is the value from before this save.
                val datasetChallenges = realm.where(DbChallenge::class.java).findAll()
                    .map { it.toChallenge() }

                // Removed ids are skipped so they are not inserted just before the delete;
                // distinctBy keeps the first fetched entry when an id appears more than once.
                val fetchedChallenges = challengesData.challenges
                    .filter { !challengesData.removedIds.contains(it.id) }
                    .distinctBy { it.id }

                for (fetchedChallenge in fetchedChallenges) {
                    // Null means the challenge is new: state then falls back to the fetched state
                    // and then to AVAILABLE, score and progress start at 0 and visited and
                    // checked-in POIs start empty. Example: stored id 5 is ACTIVE with score 30
                    // and fetched id 5 says AVAILABLE; the saved row stays ACTIVE with score 30
                    // but takes the new title, pois and other catalogue fields.
                    val datasetChallenge = datasetChallenges.firstOrNull {
                        it.id == fetchedChallenge.id
                    }
                    // Keep the locally stored progress of the challenge, take everything else from the fetched data
                    val dbChallenge = DbChallenge(
                        fetchedChallenge.id,
                        fetchedChallenge.title,
                        fetchedChallenge.subTitle,
                        RealmList<String>().apply { addAll(fetchedChallenge.images) },
                        fetchedChallenge.enabled,
                        (datasetChallenge?.state ?: fetchedChallenge.state ?: ChallengeState.AVAILABLE).value,
                        fetchedChallenge.longDescription,
                        fetchedChallenge.shortDescription,
                        fetchedChallenge.startedChallengePoints,
                        fetchedChallenge.finishedChallengePoints,
                        RealmList<Long>().apply { addAll(fetchedChallenge.pois ?: emptyList()) },
                        RealmList<Long>().apply { addAll(fetchedChallenge.tours ?: emptyList()) },
                        RealmList<Long>().apply { addAll(fetchedChallenge.events ?: emptyList()) },
                        fetchedChallenge.location?.let {
                            // Location is copied field by field into a DbLocation; a fetched
                            // challenge without a location stores null.
                            DbLocation(it.latitude, it.longitude, it.zipcode, it.city, it.street, it.streetNo)
                        },
                        fetchedChallenge.isTourBlocked,
                        fetchedChallenge.visitedPoiPoints,
                        fetchedChallenge.validFrom,
                        fetchedChallenge.validUntil,
                        fetchedChallenge.version,
                        fetchedChallenge.trackingKey,
                        datasetChallenge?.score ?: 0,
                        datasetChallenge?.progress ?: 0,
                        fetchedChallenge.tag,
                        RealmList<Long>().apply { addAll(datasetChallenge?.visitedPois ?: emptyList()) },
                        RealmList<Long>().apply { addAll(datasetChallenge?.checkedInPois ?: emptyList()) },
                        collectUserData = fetchedChallenge.collectUserData
                    )
                    // The upsert by primary key replaces the whole stored row with the merged
                    // object.
                    transactionRealm.copyToRealmOrUpdate(dbChallenge)
                }

                // Deletion runs last in the same transaction; ids in removedIds that were never
                // stored simply match no row.
                transactionRealm.where(DbChallenge::class.java)
                    .`in`(CHALLENGE_ID_FIELD, challengesData.removedIds.toTypedArray())
                    .findAll().deleteAllFromRealm()
            }
            realm.close()
            return AppResult.Success(Unit)
        } catch (error: Exception) {
            realm?.close()
            return AppResult.Error(
                Unit,
                error.message ?: error.toString(),
                AppResult.ErrorType.DB
            )
        }
    }

    /**
     * Sets the dialog flag on a stored challenge; an unknown id still returns Success and changes
     * nothing. Unlike the other write methods, this one switches to Dispatchers.IO itself.
     */
    override suspend fun setChallengeNotCompleteDialogHasBeenShown(
        challengeId: Long,
        hasBeenShown: Boolean
    ): AppResult<Unit> =
        withContext(Dispatchers.IO) {
            var realm: Realm? = null
            try {
                realm = Realm.getDefaultInstance()
                val query = realm.where(DbChallenge::class.java)
                query.equalTo(CHALLENGE_ID_FIELD, challengeId)
                val challenge = query.findFirst()
                // isValid rules out both a missing row and a managed object that is no longer
                // usable before anything is written.
                if (challenge?.isValid == true) {
                    // The assignment happens inside the transaction because managed objects can
                    // only be changed there, and the commit at the end of the block stores it.
                    realm.executeTransaction { transactionRealm ->
                        challenge.notCompleteDialogHasBeenShown = hasBeenShown

                        transactionRealm.copyToRealmOrUpdate(challenge)
                    }
                }
                realm.close()
                AppResult.Success(Unit)
            } catch (error: Exception) {
                realm?.close()
                return@withContext AppResult.Error(
                    Unit,
                    error.message ?: error.toString(),
                    AppResult.ErrorType.DB
                )
            }
        }

    /**
     * Overwrites a challenge's state whatever it was before; with setStartTime it also sets
     * startedAt to the current wall-clock time in epoch milliseconds. A missing id returns Success
     * and changes nothing.
     */
    override suspend fun setChallengeState(
        challengeId: Long,
        challengeState: ChallengeState,
        setStartTime: Boolean
    ): AppResult<Unit> {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            val query = realm.where(DbChallenge::class.java)
            query.equalTo(CHALLENGE_ID_FIELD, challengeId)
            val challenge = query.findFirst()
            if (challenge?.isValid == true) {
                realm.executeTransaction { transactionRealm ->
                    if (setStartTime) {
                        challenge.startedAt = System.currentTimeMillis()
                    }
                    challenge.state = challengeState.value

                    transactionRealm.copyToRealmOrUpdate(challenge)
                }
            }
            realm.close()
            return AppResult.Success(Unit)
        } catch (error: Exception) {
            realm?.close()
            return AppResult.Error(
                Unit,
                error.message ?: error.toString(),
                AppResult.ErrorType.DB
            )
        }
    }

    /**
     * Records a check-in on the active challenge and stores the given score and progress, unless
     * the check-in completes the challenge. With no active challenge nothing changes and Success
     * is returned.
     */
    override suspend fun updateActiveChallengeCheckedInElements(
        element: ChallengeElement,
        score: Int,
        progress: Int
    ): AppResult<Unit> {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            val query = realm.where(DbChallenge::class.java)
            query.equalTo(CHALLENGE_STATE_FIELD, ChallengeState.ACTIVE.value)
            val activeChallenge = query.findFirst()

            if (activeChallenge?.isValid == true) {
                realm.executeTransaction { transactionRealm ->
                    val checkedInElementId = element.elementId()
                    when (element.elementType()) {
                        ChallengeElementType.POI -> {
                            if (activeChallenge.checkedInPois == null) {
                                activeChallenge.checkedInPois = RealmList(checkedInElementId)
                            } else if (activeChallenge.checkedInPois?.contains(
                                    checkedInElementId
                                ) == false
                            ) {
                                activeChallenge.checkedInPois?.add(checkedInElementId)
                            }
                        }

                        ChallengeElementType.EVENT -> {
                            if (activeChallenge.checkedInEvents == null) {
                                activeChallenge.checkedInEvents = RealmList(checkedInElementId)
                            } else if (activeChallenge.checkedInEvents?.contains(
                                    checkedInElementId
                                ) == false
                            ) {
                                activeChallenge.checkedInEvents?.add(checkedInElementId)
                            }
                        }
                    }

                    // Completion is judged by POI counts only, whatever the element type: when the
                    // checked-in POI count equals the challenge's POI count, state becomes
                    // COMPLETED, finishedChallengePoints is added to score and progress becomes
                    // 100, ignoring the progress argument. Example: pois [1,2,3], checked-in
                    // [1,2], a check-in of 3 with score 40 and finishedChallengePoints 50 stores
                    // score 90. The sizes also compare equal when both lists are null.
                    if (activeChallenge.checkedInPois?.size == activeChallenge.pois?.size) {
                        activeChallenge.state = ChallengeState.COMPLETED.value
                        activeChallenge.score = activeChallenge.finishedChallengePoints + score
                        activeChallenge.progress = 100
                    } else {
                        // Otherwise the caller's score and progress replace the stored values;
                        // they are not added to them.
                        activeChallenge.score = score
                        activeChallenge.progress = progress
                    }
                    transactionRealm.copyToRealmOrUpdate(activeChallenge)
                }
            }
            realm.close()
            return AppResult.Success(Unit)
        } catch (error: Exception) {
            realm?.close()
            return AppResult.Error(
                Unit,
                error.message ?: error.toString(),
                AppResult.ErrorType.DB
            )
        }
    }

    /**
     * Marks a POI or event as visited on the active challenge, adding its id only if it is not
     * already listed; score, progress and state are left as they are. With no active challenge
     * nothing changes and Success is returned.
     */
    override suspend fun updateActiveChallengeVisitedElements(element: ChallengeElement): AppResult<Unit> {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            val query = realm.where(DbChallenge::class.java)
            query.equalTo(CHALLENGE_STATE_FIELD, ChallengeState.ACTIVE.value)
            val activeChallenge = query.findFirst()

            if (activeChallenge?.isValid == true) {
                realm.executeTransaction { transactionRealm ->
                    val visitedElementId = element.elementId()
                    when (element.elementType()) {
                        ChallengeElementType.POI -> {
                            if (activeChallenge.visitedPois == null) {
                                activeChallenge.visitedPois = RealmList(visitedElementId)
                            } else if (activeChallenge.visitedPois?.contains(visitedElementId) == false) {
                                activeChallenge.visitedPois?.add(visitedElementId)
                            }
                        }

                        ChallengeElementType.EVENT -> {
                            if (activeChallenge.visitedEvents == null) {
                                activeChallenge.visitedEvents = RealmList(visitedElementId)
                            } else if (activeChallenge.visitedEvents?.contains(visitedElementId) == false) {
                                activeChallenge.visitedEvents?.add(visitedElementId)
                            }
                        }
                    }

                    transactionRealm.copyToRealmOrUpdate(activeChallenge)
                }
            }
            realm.close()
            return AppResult.Success(Unit)
        } catch (error: Exception) {
            realm?.close()
            return AppResult.Error(
                Unit,
                error.message ?: error.toString(),
                AppResult.ErrorType.DB
            )
        }
    }

    /**
     * Writes the given challenge as it is, replacing the stored row with the same id. Unlike
     * saveChallengesData, score, progress, state and the visited and checked-in POIs come from the
     * argument, not from storage, and a null state is stored as AVAILABLE.
     */
    override suspend fun updateChallenge(challenge: Challenge): AppResult<Unit> {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            realm.executeTransaction { transactionRealm ->
                val dbChallenge = DbChallenge(
                    challenge.id,
                    challenge.title,
                    challenge.subTitle,
                    RealmList<String>().apply { addAll(challenge.images) },
                    challenge.enabled,
                    (challenge.state ?: ChallengeState.AVAILABLE).value,
                    challenge.longDescription,
                    challenge.shortDescription,
                    challenge.startedChallengePoints,
                    challenge.finishedChallengePoints,
                    RealmList<Long>().apply { addAll(challenge.pois ?: emptyList()) },
                    RealmList<Long>().apply { addAll(challenge.tours ?: emptyList()) },
                    RealmList<Long>().apply { addAll(challenge.events ?: emptyList()) },
                    challenge.location?.let {
                        // Location is copied field by field into a DbLocation; a challenge without
                        // a location stores null.
                        DbLocation(it.latitude, it.longitude, it.zipcode, it.city, it.street, it.streetNo)
                    },
                    challenge.isTourBlocked,
                    challenge.visitedPoiPoints,
                    challenge.validFrom,
                    challenge.validUntil,
                    challenge.version,
                    challenge.trackingKey,
                    challenge.score,
                    challenge.progress,
                    challenge.tag,
                    RealmList<Long>().apply { addAll(challenge.visitedPois) },
                    RealmList<Long>().apply { addAll(challenge.checkedInPois) },
                    collectUserData = challenge.collectUserData
                )
                // The upsert inserts the row when no challenge with this id is stored yet.
                transactionRealm.copyToRealmOrUpdate(dbChallenge)
            }
            realm.close()
            return AppResult.Success(Unit)
        } catch (error: Exception) {
            realm?.close()
            return AppResult.Error(
                Unit,
                error.message ?: error.toString(),
                AppResult.ErrorType.DB
            )
        }
    }
}
