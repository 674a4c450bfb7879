/*
 * Refreshes the locally stored points of interest, news, tours, travel stories, offers and
 * challenges. Everything runs inside one IO-dispatcher block. POIs and then news are fetched one
 * after the other, and four async children then handle tours, travel stories, offers and
 * challenges concurrently. For each content type, the stored version is passed as the current one
 * only when it belongs to the current language, and DEFAULT_VERSION is passed otherwise. Results
 * that are not Success are skipped, and the method returns Success once all the children have
 * finished.
 */
package com.calvedex.app.usecases

import android.util.Log
import com.calvedex.app.AppVersionRepository
import com.calvedex.app.ChallengesDataSource
import com.calvedex.app.ChallengesRepository
import com.calvedex.app.NewsCacheDataSource
import com.calvedex.app.NewsDataSource
import com.calvedex.app.PoisRepository
import com.calvedex.app.ToursDataRepository
import com.calvedex.app.ToursDataSource
import com.calvedex.app.TravelStoriesDataRepository
import com.calvedex.app.TravelStoriesDataSource
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.Environment
import com.calvedex.app.entities.pois.PoisData
import com.calvedex.app.usecases.offers.GetOffersUseCase
import com.calvedex.app.usecases.offers.SetOfferCategoriesUseCase
import com.calvedex.app.usecases.offers.SetOfferFiltersUseCase
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first

class RefreshLuciDataUseCase(
    private val environment: Environment,
    private val poisRepository: PoisRepository,
    private val toursDataRepository: ToursDataRepository,
    private val toursDataSource: ToursDataSource,
    private val travelStoriesDataRepository: TravelStoriesDataRepository,
    private val travelStoriesDataSource: TravelStoriesDataSource,
    private val appVersionRepository: AppVersionRepository,
    private val getOffersUseCase: GetOffersUseCase,
    private val setOfferCategoriesUseCase: SetOfferCategoriesUseCase,
    private val setOfferFiltersUseCase: SetOfferFiltersUseCase,
    private val challengesRepository: ChallengesRepository,
    private val challengesDataSource: ChallengesDataSource,
    private val newsDataSource: NewsDataSource,
    private val newsCacheDataSource: NewsCacheDataSource,
) {

    companion object {
        /**
         * Passed as the stored version whenever stored data cannot be reused: a language mismatch,
         * a missing version, or a pending category cleanup.
         */
        private const val DEFAULT_VERSION = 0L
        /**
         * Serves only as the key for the one-time category cleanup, both in the newer-version
         * check and in the reacted-to-update flag.
         */
        private const val CORRUPTED_APP_VERSION = 2022040501L
    }

    /**
     * Returns true only if the running app version is greater than appVersion and the flag for
     * appVersion has not yet been set; once deleteOldCategories sets it, this returns false.
     */
    private fun shouldDeleteOldCategories(appVersion: Long): Boolean {
        val currentAppVersion = appVersionRepository.getCurrentAppVersion()
        return currentAppVersion > appVersion &&
                !appVersionRepository.didAppReactToUpdate(appVersion)
    }

    /**
     * The categories are deleted before the flag is set, so if the deletion throws, the flag stays
     * unset and the cleanup is tried again on the next refresh.
     */
    private suspend fun deleteOldCategories(poisData: PoisData, appVersion: Long) {
        poisRepository.deleteInvalidCategoriesOfPoisData(poisData)
        appVersionRepository.setAppReactToUpdate(appVersion, true)
    }

    suspend fun refreshLuciData(): AppResult<Unit> {
        Log.d(RefreshLuciDataUseCase::class.simpleName, "refreshLuciData")
        // withContext does not return until every async child started inside it has completed, so
        // the Success result below waits for all the fetches.
        withContext(Dispatchers.IO) {

            val poisVersion = poisRepository.getPoisVersion().first().value
            val poisLanguage = poisRepository.getPoisLanguage().first().value
            val isCheckingUpdatesForCurrentLanguage = poisLanguage == environment.languageCode
            // For example, stored language "de" with environment "en" gives 0. With matching
            // languages and the cleanup pending, it gives 0. With matching languages, no cleanup
            // and a null version, it gives 0. With matching languages and stored version 17, it
            // gives 17.
            val currentVersion = if (!isCheckingUpdatesForCurrentLanguage) DEFAULT_VERSION
            else if (shouldDeleteOldCategories(CORRUPTED_APP_VERSION)) DEFAULT_VERSION
            else if (poisVersion == null) DEFAULT_VERSION
            else poisVersion
            // collect suspends until the flow completes, so news is fetched only after all POI
            // results have been saved.
            poisRepository.getPoisData(currentlyStoredVersion = currentVersion).collect {
                if (it is AppResult.Success) {
                    // Protecting the app against poisData with
                    // invalid categories by cleaning them
                    // before first usage of the data
                    if (currentVersion == DEFAULT_VERSION) deleteOldCategories(
                        poisData = it.value,
                        appVersion = CORRUPTED_APP_VERSION
                    )
                    poisRepository.savePoisData(it.value)
                }
            }

            // News reuses the POI version, so any reset to DEFAULT_VERSION above also makes news
            // treat nothing as stored.
            newsDataSource.getNews(currentVersion).collect {
                if (it is AppResult.Success)
                    newsCacheDataSource.setNews(it.value)
            }

            // Each emission of the stored tours version starts a fetch. A matching language with a
            // null version still falls back to DEFAULT_VERSION through the elvis operator.
            async {
                toursDataRepository.getToursVersion().collect { toursVersion ->
                    toursDataSource.getToursData(
                        currentlyStoredVersion = if (environment.languageCode == toursVersion.value?.language) toursVersion.value?.version ?: DEFAULT_VERSION
                        else DEFAULT_VERSION
                    ).collect {
                        if (it is AppResult.Success)
                            toursDataRepository.saveToursData(it.value)
                    }
                }
            }

            async {
                travelStoriesDataRepository.getTravelStoriesVersion().collect { gameVersion ->
                    travelStoriesDataSource.getTravelStoriesData(
                        currentlyStoredVersion = if (environment.languageCode == gameVersion.value?.language) gameVersion.value?.version ?: DEFAULT_VERSION
                        else DEFAULT_VERSION
                    ).collect {
                        if (it is AppResult.Success)
                            travelStoriesDataRepository.saveTravelStoriesData(it.value)
                    }
                }
            }

            async {
                getOffersUseCase.getUnSortedOffers().collect {
                    if (it is AppResult.Success) {
                        // Categories and filters come from the same Success value and are stored
                        // in this order.
                        setOfferCategoriesUseCase(it.value.categories)
                        setOfferFiltersUseCase(it.value.filters)
                    }
                }
            }

            async {
                // Unlike tours and stories, the challenges fetch is also given the language code
                // explicitly.
                challengesRepository.getChallengesVersion().collect { challengesVersion ->
                    challengesDataSource.getChallengesData(
                        currentlyStoredVersion = if (environment.languageCode == challengesVersion.value?.language) challengesVersion.value?.version ?: DEFAULT_VERSION
                        else DEFAULT_VERSION,
                        languageCode = environment.languageCode
                    ).collect {
                        if (it is AppResult.Success)
                            challengesRepository.saveChallengesData(it.value)
                    }
                }
            }
        }
        // Reached regardless of whether any individual fetch succeeded.
        return AppResult.Success(Unit)
    }
}
