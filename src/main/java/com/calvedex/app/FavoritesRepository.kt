/*
 * Contract for four kinds of favorites: offers, tours, POIs and events. Each kind has add and
 * remove by Long id and a getter for the favorite ids. POIs also have getFavoritePois, which
 * returns full Poi objects for an optional Query.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Query
import com.calvedex.app.entities.pois.Poi
import kotlinx.coroutines.flow.Flow

interface FavoritesRepository {

    fun addOfferToFavorites(offerId: Long): Flow<AppResult<Unit>>

    fun removeOfferFromFavorites(offerId: Long): Flow<AppResult<Unit>>

    fun getFavoriteOffers(): Flow<AppResult<List<Long>>>

    fun addTourToFavorites(tourId: Long): Flow<AppResult<Unit>>

    fun removeTourFromFavorites(tourId: Long): Flow<AppResult<Unit>>

    fun getFavoriteTours(): Flow<AppResult<List<Long>>>

    fun addPoiToFavorites(poiId: Long): Flow<AppResult<Unit>>

    fun removePoiFromFavorites(poiId: Long): Flow<AppResult<Unit>>

    fun getFavoritePoiIds(): Flow<AppResult<List<Long>>>

    fun getFavoritePois(query: Query?): Flow<AppResult<List<Poi>>>

    fun addEventToFavorites(eventId: Long): Flow<AppResult<Unit>>

    fun removeEventFromFavorites(eventId: Long): Flow<AppResult<Unit>>

    fun getFavoriteEvents(): Flow<AppResult<List<Long>>>
}
