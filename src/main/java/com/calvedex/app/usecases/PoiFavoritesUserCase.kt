/*
 * Wraps the favorites repository for points of interest. Reads come back as flows, either as full
 * Poi objects or as their ids alone. Add and remove return whatever the repository returns.
 */
package com.calvedex.app.usecases

import com.calvedex.app.FavoritesRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Query
import com.calvedex.app.entities.pois.Poi
import kotlinx.coroutines.flow.Flow

class PoiFavoritesUserCase(
    private val favoritesRepository: FavoritesRepository,
) {
    /**
     * The default null query is passed on unchanged.
     */
    fun getFavoritePois(query: Query? = null): Flow<AppResult<List<Poi>>> = favoritesRepository.getFavoritePois(query)

    fun getFavoritePoiIds(): Flow<AppResult<List<Long>>> = favoritesRepository.getFavoritePoiIds()

    fun addPoiToFavorites(poiId: Long) = favoritesRepository.addPoiToFavorites(poiId)

    fun removePoiFromFavorites(poiId: Long) = favoritesRepository.removePoiFromFavorites(poiId)
}
