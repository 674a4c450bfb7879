/*
 * Forwards getting, storing and deleting the user's location to UserDataRepository, adding no
 * logic and returning each repository result as is.
 */
package com.calvedex.app.usecases

import com.calvedex.app.UserDataRepository
import com.calvedex.app.entities.common.Location

class UserLocationUserCase(private val userDataRepository: UserDataRepository){

    fun getUserLocation() = userDataRepository.getUserLocation()

    fun storeUserLocation(location: Location) = userDataRepository.storeUserLocation(location)

    fun deleteUserLocation() = userDataRepository.deleteUserLocation()
}
