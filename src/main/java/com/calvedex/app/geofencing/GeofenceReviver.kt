/*
 * Restores geofence monitoring after the device boots. On ACTION_BOOT_COMPLETED it runs a block
 * through goAsync on Dispatchers.IO and checks the manager's prerequisites. It then reads the
 * first emission of the active challenge and resolves that challenge's unvisited POI and event ids
 * into ChallengeElements. The combined list goes to the manager to monitor.
 */
package com.calvedex.app.geofencing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.usecases.GetPoisByIdsUseCase
import com.calvedex.app.usecases.challenges.GetChallengesUseCase
import com.calvedex.app.usecases.events.GetEventsByIdUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import org.koin.java.KoinJavaComponent.inject

class GeofenceReviver : BroadcastReceiver() {

    /**
     * Koin's inject gives a lazy delegate, so each dependency is resolved on first use inside the
     * async block.
     */
    private val getChallengesUseCase: GetChallengesUseCase by inject(GetChallengesUseCase::class.java)
    private val getPoiByIdsUseCase: GetPoisByIdsUseCase by inject(GetPoisByIdsUseCase::class.java)
    private val getEventsByIdUseCase: GetEventsByIdUseCase by inject(GetEventsByIdUseCase::class.java)
    private val geofenceManager: GeofenceManager by inject(GeofenceManager::class.java)

    /**
     * Returns an empty list when there is no challenge or no event list. Otherwise it keeps only
     * ids missing from visitedEvents: events [a, b, c] with visitedEvents [b] looks up [a, c].
     */
    private suspend fun getUnvisitedEvents(activeChallenge: Challenge?): List<ChallengeElement> {
        if (activeChallenge == null) {
            return emptyList()
        }

        if (activeChallenge.events == null) {
            return emptyList()
        }

        val unvisitedEventIds =
            activeChallenge.events.filterNot { eventId -> eventId in activeChallenge.visitedEvents }

        // Only the first emission of the lookup flow is used; no emission or a null value gives an
        // empty list.
        return getEventsByIdUseCase.getEventsByIds(
            unvisitedEventIds
        ).map { it.value }.firstOrNull() ?: emptyList()
    }

    /**
     * Same filtering as getUnvisitedEvents, applied to pois against visitedPois.
     */
    private suspend fun getUnvisitedPois(activeChallenge: Challenge?): List<ChallengeElement> {
        if (activeChallenge == null) {
            return emptyList()
        }

        if (activeChallenge.pois == null) {
            return emptyList()
        }

        val unvisitedPoiIds =
            activeChallenge.pois.filterNot { poiId -> poiId in activeChallenge.visitedPois }

        return getPoiByIdsUseCase.getPoisByIds(
            unvisitedPoiIds
        ).map { it.value }.firstOrNull() ?: emptyList()
    }

    // After boot, monitors the unvisited POIs and events of the active challenge again.
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            goAsync(Dispatchers.IO) {
                if (geofenceManager.checkPrerequisites() is AppResult.Success) {
                    // With no emission or a null value, both helpers return empty lists, and an
                    // empty list is still passed to monitorChallengeElements.
                    val activeChallengeResult = getChallengesUseCase.getActiveChallenge().firstOrNull()
                    val activeChallenge = activeChallengeResult?.value
                    val pois = getUnvisitedPois(activeChallenge)
                    val events = getUnvisitedEvents(activeChallenge)
                    geofenceManager.monitorChallengeElements(pois + events)
                }
            }
        }
    }
}
