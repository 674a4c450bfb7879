/*
 * Assigns the given alarm id, which may be null, to the shared preferences repository's
 * challenge-not-complete alarm id property.
 */
package com.calvedex.app.usecases.challenges

import com.calvedex.app.SharedPreferencesRepository

class SetChallengeNotCompleteAlarmIdUseCase(private val sharedPreferencesRepository: SharedPreferencesRepository) {
    operator fun invoke(id: Int?) {
        sharedPreferencesRepository.challengeNotCompleteAlarmId = id
    }
}
