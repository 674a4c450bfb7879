/*
 * Exposes the challenges repository's flows and reshapes successful challenge lists for display.
 * getAllChallenges orders each emitted list, and getHomeChallenges trims that ordered list.
 * getNearestChallengeDistance reduces the raw list to one distance. These transforms use
 * mapLatest, which cancels work on an emission once a newer one arrives, and they run on
 * Dispatchers.IO.
 */
package com.calvedex.app.usecases.challenges

import android.location.Location
import com.calvedex.app.ChallengesRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.challenges.ChallengeState
import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.entities.common.Location as LocationEntity
import com.calvedex.app.entities.extensions.getValidUntilDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import java.util.Date

class GetChallengesUseCase(
    private val challengesRepository: ChallengesRepository
) {

    fun getActiveChallenge(): Flow<AppResult<Challenge>> = challengesRepository.getActiveChallenge()

    /**
     * Distance keys and expiry keys share one float scale. For example, keys 0 (expired), 3.2
     * (distance) and an epoch-millisecond expiry in the trillions sort in that order, so expired
     * challenges come first.
     */
    fun getAllChallenges(
        userLocation: Location?,
        today: Date,
        getDistance: (Location?, LocationEntity?) -> Float
    ): Flow<AppResult<List<Challenge>>> =
        challengesRepository.getAllChallenges().mapLatest { result ->
            if (result is AppResult.Success) {
                AppResult.Success(
                    // By distance when both locations are known, otherwise by expiry time
                    result.value.sortedBy { challenge ->
                        if (challenge.location != null && userLocation != null) {
                            getDistance(userLocation, challenge.location)
                        } else {
                            val validUntil = challenge.getValidUntilDate()
                            // before is strict, so a challenge whose expiry equals today also gets
                            // key 0.
                            if (today.before(validUntil)) {
                                // Near the present, millisecond times converted to float are
                                // spaced about two minutes apart, so close expiries can tie. The
                                // stable sortedBy keeps repository order for ties.
                                validUntil.time.toFloat()
                            } else {
                                0f
                            }
                        }
                    }
                )
            } else {
                result
            }
        }.flowOn(Dispatchers.IO)

    fun getHomeChallenges(
        userLocation: Location?,
        today: Date,
        getDistance: (Location?, LocationEntity?) -> Float
    ): Flow<AppResult<List<Challenge>>> =
        getAllChallenges(userLocation, today, getDistance)
            .mapLatest { result ->
                if (result is AppResult.Success) {
                    // A null state key sorts ahead of every sortValue. The stable sort keeps the
                    // distance or expiry order within each state, and a list shorter than the
                    // limit is returned whole.
                    AppResult.Success(
                        result.value
                            .filter { it.state != ChallengeState.CLOSED }
                            .sortedBy { it.state?.sortValue }
                            .take(HOME_CHALLENGES_LIMIT)
                    )
                } else {
                    result
                }
            }.flowOn(Dispatchers.IO)

    fun getChallengeById(id: Long): Flow<AppResult<Challenge>> = challengesRepository.getChallengeById(id)

    fun getNearestChallengeDistance(userLocation: Location?, getDistance: (Location?, LocationEntity?
    ) -> Float): Flow<AppResult<Float>> =
        challengesRepository.getAllChallenges()
            .mapLatest { result ->
                if (result is AppResult.Success) {
                    // An empty list makes minOrNull return null, which leads to Empty. Challenges
                    // with a null location still reach getDistance, so it must handle them.
                    val minDistance = result.value.map { getDistance(userLocation, it.location) }.minOrNull()
                    // The cutoff is strict and uses getDistance's units: a minimum of 4.5 yields
                    // Success(4.5), while 10.0 yields Empty.
                    if (minDistance != null && minDistance < 10.0f) {
                        AppResult.Success(minDistance)
                    } else {
                        AppResult.Empty()
                    }
                } else {
                    // Every non-success emission, whether Empty or Error, becomes this DB-type
                    // error, and the upstream message is lost.
                    AppResult.Error(0.0f, "No Challenges Found", AppResult.ErrorType.DB)
                }
            }.flowOn(Dispatchers.IO)

    fun getElementLinkedChallenges(element: ChallengeElement): Flow<AppResult<List<Challenge>>> =
        challengesRepository.getElementLinkedChallenges(element)

    fun getTourLinkedChallenge(tourId: Long): Flow<AppResult<Challenge>> =
        challengesRepository.getTourLinkedChallenge(tourId)
}
/**
 * Caps the getHomeChallenges result after filtering and sorting.
 */
private const val HOME_CHALLENGES_LIMIT = 5
