/*
 * Returns challengeNotCompleteAlarmId from the preferences repository and passes null through
 * unchanged.
 */
package com.calvedex.app.usecases.challenges

import com.calvedex.app.SharedPreferencesRepository

class GetChallengeNotCompleteAlarmIdUseCase(private val sharedPreferencesRepository: SharedPreferencesRepository) {
    operator fun invoke(): Int? {
        return sharedPreferencesRepository.challengeNotCompleteAlarmId
    }
}
