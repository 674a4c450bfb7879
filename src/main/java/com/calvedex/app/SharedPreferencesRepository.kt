/*
 * Declares preference-backed settings: tracking consent, stored user and auth details, a nullable
 * alarm id, and a set of scheduled alarm ids maintained through add and remove.
 */
package com.calvedex.app

interface SharedPreferencesRepository {
    fun setEnableTracking(enableTracking: Boolean)
    fun isTrackingEnabled(): Boolean
    var challengeNotCompleteAlarmId: Int?
    fun removeScheduledAlarmId(id: Int)
    fun addScheduledAlarmId(id: Int)
    fun getScheduledAlarmsIds(): Set<Int>

    var authTypeName: String?
    var firebaseInstallationId: String?
    var useProdApiInDebug: Boolean
    var email: String?
    var fullName: String?
    var pseudonym: String?
    fun getOutdoorActiveDialogShown(): Boolean
    fun setOutdoorActiveDialogShown()
}
