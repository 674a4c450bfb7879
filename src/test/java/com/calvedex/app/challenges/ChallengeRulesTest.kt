/*
 * Runs the Realm challenge repository and GetChallengesUseCase against a fresh on-disk Realm built
 * under Robolectric. Challenges are built by a helper whose state follows the tour-blocked flag,
 * then saved, changed and read back through the repository's flows. The first test walks a
 * challenge from sync through activation to completion, and the second checks distance ordering
 * and the nearby cutoff with LocationHelper's distance function.
 */
package com.calvedex.app.challenges

import android.location.LocationManager
import com.calvedex.app.database_realm.RealmChallengesDataRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.challenges.ChallengeState
import com.calvedex.app.entities.challenges.ChallengesData
import com.calvedex.app.entities.common.Location
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.presentation.helper.LocationHelper
import com.calvedex.app.usecases.challenges.GetChallengesUseCase
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/** The rules the challenge jobs rest on: the states a challenge goes through, and the distance checks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChallengeRulesTest {

    private val repository = RealmChallengesDataRepository()

    @Before
    fun initRealm() {
        Realm.init(RuntimeEnvironment.getApplication())
        // A name stamped with nanoTime gives every test its own Realm file, so nothing saved by
        // one test is read by the next.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("rules-${System.nanoTime()}").build())
    }

    /**
     * Only the state depends on tourBlocked: LOCKED when the tour is blocked and AVAILABLE
     * otherwise. Every fixture shares the same points and validity window.
     */
    private fun challenge(id: Long, pois: List<Long>, latitude: Double, longitude: Double, tourBlocked: Boolean = false) = Challenge(
        id = id, title = "Challenge $id", subTitle = "", enabled = true, finishedChallengePoints = 50,
        images = emptyList(), longDescription = null, shortDescription = null, startedChallengePoints = 5,
        pois = pois, tours = emptyList(), events = emptyList(), location = Location(latitude, longitude, null, null, null, null),
        isTourBlocked = tourBlocked, trackingKey = null, validFrom = "2025-01-01", validUntil = "2030-12-31", version = 1,
        visitedPoiPoints = 10, tag = null, state = if (tourBlocked) ChallengeState.LOCKED else ChallengeState.AVAILABLE,
        startedAt = null, collectUserData = false
    )

    private fun poi(id: Long) = Poi(
        name = "Place $id", description = "", imageUrls = emptyList(), categories = emptyList(), regions = emptyList(),
        filters = emptyList(), luxembourgCardInformation = null, location = null, openingHours = null,
        isTemporarilyClosed = false, bookingUrl = null, bookingDescription = null, guidedTourBookingUrl = null,
        guidedTourBookingDescription = null, contactInformation = null, id = id, enabled = true, images = emptyList(),
        trackingKey = null, paymentInfo = null, labels = emptyList(), attributes = null, linkedOffers = null,
        challengeOnly = false, audios = null, quizQuestions = null, availableEquipment = null
    )

    /**
     * Takes the first emission of the flow and fails the test with a null-pointer error if the
     * challenge is not stored.
     */
    private fun stored(id: Long) = runBlocking { repository.getChallengeById(id).first().value!! }

    @Test
    fun challengeStatesFromSyncToCompletion() = runBlocking {
        // Challenge 1 has two places, 11 and 12. Challenge 2 has one place and a blocked tour.
        val data = ChallengesData(listOf(challenge(1, listOf(11, 12), 49.61, 6.13), challenge(2, listOf(21), 49.54, 6.36, tourBlocked = true)),
            emptyList(), "en", 1)
        repository.saveChallengesData(data)
        // a blocked tour syncs as locked, any other as available
        assertEquals(ChallengeState.AVAILABLE, stored(1).state)
        assertEquals(ChallengeState.LOCKED, stored(2).state)

        // The activation must stamp startedAt. The resync that follows then checks that this local
        // change survives a newer version.
        repository.setChallengeState(1, ChallengeState.ACTIVE, true)
        assertTrue(stored(1).startedAt != null)
        // a new sync keeps the local state
        repository.saveChallengesData(data.copy(version = 2))
        assertEquals(ChallengeState.ACTIVE, stored(1).state)

        // checking in at one of two places keeps it active; the last one completes it with the finishing points
        repository.updateActiveChallengeCheckedInElements(poi(11), 15, 50)
        assertEquals(ChallengeState.ACTIVE, stored(1).state)
        repository.updateActiveChallengeCheckedInElements(poi(12), 25, 75)
        assertEquals(ChallengeState.COMPLETED, stored(1).state)
        assertEquals(75, stored(1).score)
        assertEquals(100, stored(1).progress)
    }

    @Test
    fun challengesSortByDistanceAndOnlyNearOnesCountAsNearby() = runBlocking {
        // The user stands about 0.2 km from challenge 2, at 49.61, 6.13, and about 37 km from
        // challenge 1, at 49.94, 6.20, so the nearest-first order is [2, 1].
        repository.saveChallengesData(ChallengesData(listOf(challenge(1, listOf(11), 49.94, 6.20), challenge(2, listOf(21), 49.61, 6.13)),
            emptyList(), "en", 1))
        val useCase = GetChallengesUseCase(repository)
        val distance = LocationHelper(RuntimeEnvironment.getApplication())::getFloatingPointDistanceFromLocation
        val user = android.location.Location(LocationManager.GPS_PROVIDER).apply { latitude = 49.6116; longitude = 6.1300 }
        assertEquals(listOf(2L, 1L), useCase.getAllChallenges(user, Date(), distance).first().value!!.map { it.id })
        // the nearest challenge counts as nearby only under 10 km
        assertTrue(useCase.getNearestChallengeDistance(user, distance).first() is AppResult.Success)
        val farAway = android.location.Location(LocationManager.GPS_PROVIDER).apply { latitude = 49.545; longitude = 6.3672 }
        // From 49.545, 6.3672 the nearest challenge, challenge 2, is about 18 km away (7 km
        // north-south and 17 km east-west), so no challenge counts as nearby and the flow emits
        // Empty.
        assertTrue(useCase.getNearestChallengeDistance(farAway, distance).first() is AppResult.Empty)
    }
}
