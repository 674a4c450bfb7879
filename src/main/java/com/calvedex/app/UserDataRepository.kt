/*
 * Stores, reads and deletes the user, a Luxembourg card and a user location, with each result
 * wrapped in AppResult.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Location
import com.calvedex.app.entities.luxembourg_card.LuxembourgCard
import com.calvedex.app.entities.user.User
import kotlinx.coroutines.flow.Flow

interface UserDataRepository {

    fun storeUserData(user: User): Flow<AppResult<Unit>>
    fun deleteUserData(): Flow<AppResult<Unit>>
    /**
     * The user can be read either as a flow or through a single suspend call. Card store and
     * delete suspend, while the card read is a flow.
     */
    fun getUserDataAsync(): Flow<AppResult<User>>
    suspend fun getUserData(): AppResult<User>
    suspend fun storeLuxembourgCard(luxembourgCard: LuxembourgCard): AppResult<Unit>
    suspend fun deleteLuxembourgCard(): AppResult<Unit>
    fun getLuxembourgCard(): Flow<AppResult<LuxembourgCard>>
    fun storeUserLocation(location: Location): Flow<AppResult<Unit>>
    /**
     * The location inside the result is nullable, so a success may carry no location.
     */
    fun getUserLocation(): Flow<AppResult<Location?>>
    fun deleteUserLocation(): Flow<AppResult<Unit>>
}
