/*
 * Keeps scheduled alarm ids in shared preferences. The ids are Ints and reads return a Set, so an
 * id appears at most once.
 */
package com.calvedex.app.usecases

import com.calvedex.app.SharedPreferencesRepository

class ScheduledAlarmsUseCase(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
) {
    fun addAlarmId(alarmId: Int) {
        sharedPreferencesRepository.addScheduledAlarmId(alarmId)
    }

    fun getAllScheduledAlarmIds(): Set<Int> {
        return sharedPreferencesRepository.getScheduledAlarmsIds()
    }

    fun removeAlarmId(alarmId: Int) {
        sharedPreferencesRepository.removeScheduledAlarmId(alarmId)
    }
}
