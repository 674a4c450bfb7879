/*
 * Fetches offer data for a language code, given the version currently stored, as a flow of
 * AppResult.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.offers.OfferData
import kotlinx.coroutines.flow.Flow

interface OffersDataSource {

    fun getOffers(currentlyStoredVersion: Long, languageCode: String): Flow<AppResult<OfferData>>
}
