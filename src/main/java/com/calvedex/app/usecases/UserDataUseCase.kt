/*
 * Passes reads, stores and deletes of user data straight to UserDataRepository, returning each
 * result unchanged.
 */
package com.calvedex.app.usecases

import com.calvedex.app.UserDataRepository
import com.calvedex.app.entities.user.User

class UserDataUseCase(private val userDataRepository: UserDataRepository){

    /**
     * Delegates to the repository's getUserDataAsync call.
     */
    fun getUserData() =
        userDataRepository.getUserDataAsync()

    fun storeUserData(user: User) =
        userDataRepository.storeUserData(user)

    fun deleteUserData() =
        userDataRepository.deleteUserData()
}
