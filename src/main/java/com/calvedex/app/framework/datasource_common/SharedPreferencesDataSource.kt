/*
 * Persists profile strings, a tracking flag, a debug API switch, scheduled alarm ids and a few
 * one-off flags in an injected SharedPreferences instance. Each property or method reads or writes
 * one key from the companion object. Every write goes through edit() and then apply(), so the
 * in-memory value changes at once while the disk write happens in the background. String getters
 * fall back to an empty string, so they return "" rather than null when a key is absent.
 */
package com.calvedex.app.framework.datasource_common

import android.content.SharedPreferences
import com.calvedex.app.SharedPreferencesRepository
import org.koin.java.KoinJavaComponent.inject

class SharedPreferencesDataSource : SharedPreferencesRepository {

    /**
     * Resolved lazily from the global Koin context on first access, so Koin must already be
     * started with a SharedPreferences definition before any property here is read or written.
     */
    private val sharedPreferences: SharedPreferences by inject(
        SharedPreferences::class.java)

    companion object {
        const val PREF_KEY_FULL_NAME = "key.full.name"
        const val PREF_KEY_PSEUDONYM = "key.pseudonym"
        const val PREF_KEY_EMAIL = "key.email"
        const val PREF_KEY_AUTH_TYPE = "key.auth.type"
        const val PREF_KEY_FID = "key.fid"
        const val PREF_KEY_ENABLE_TRACKING = "key.enable_tracking"
        const val PREF_KEY_SCHEDULED_ALARMS = "key.scheduled.alarms"
        const val PREF_KEY_OUTDOOR_ACTIVE_DIALOG_HAS_BEEN_SHOWN = "key.outdoor.active.dialog.has.been.shown"
        const val PREF_KEY_CHALLENGE_NOT_COMPLETE_ALARM_ID = "key.challenge.not.complete.alarm.id"
        const val PREF_KEY_USE_PROD_API_IN_DEBUG = "key.use.prod.api.in.debug"
        // Sentinel for "no alarm id stored". Because it is -1, a real id of -1 cannot be stored
        // and read back.
        private const val NO_VALUE = -1
        const val TRACKING_ENABLED_DEFAULT = true
    }

    override var fullName: String?
        get() = sharedPreferences.getString(PREF_KEY_FULL_NAME, "") ?: ""
        set(fullName) {
            // Passing null makes putString drop the key, after which the getter reports "" again.
            sharedPreferences.edit().putString(PREF_KEY_FULL_NAME, fullName).apply()
        }

    override var pseudonym: String?
        get() = sharedPreferences.getString(PREF_KEY_PSEUDONYM, "") ?: ""
        set(pseudonym) {
            sharedPreferences.edit().putString(PREF_KEY_PSEUDONYM, pseudonym).apply()
        }

    override var email: String?
        get() = sharedPreferences.getString(PREF_KEY_EMAIL, "") ?: ""
        set(email) {
            sharedPreferences.edit().putString(PREF_KEY_EMAIL, email).apply()
        }

    override var authTypeName: String?
        get() = sharedPreferences.getString(PREF_KEY_AUTH_TYPE, "") ?: ""
        set(authTypeName) {
            sharedPreferences.edit().putString(PREF_KEY_AUTH_TYPE, authTypeName).apply()
        }

    override var firebaseInstallationId: String?
        get() = sharedPreferences.getString(PREF_KEY_FID, "") ?: ""
        set(fid) {
            sharedPreferences.edit().putString(PREF_KEY_FID, fid).apply()
        }

    override fun isTrackingEnabled(): Boolean {
        // Returns TRACKING_ENABLED_DEFAULT (true) until setEnableTracking has been called once.
        return sharedPreferences.getBoolean(PREF_KEY_ENABLE_TRACKING, TRACKING_ENABLED_DEFAULT)
    }

    override fun setEnableTracking(enableTracking: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_KEY_ENABLE_TRACKING, enableTracking).apply()
    }

    override var useProdApiInDebug: Boolean
        get() {
            return sharedPreferences.getBoolean(PREF_KEY_USE_PROD_API_IN_DEBUG, false)
        }
        set(useProdApiInDebug) {
            sharedPreferences.edit().putBoolean(PREF_KEY_USE_PROD_API_IN_DEBUG, useProdApiInDebug).apply()
        }

    override fun addScheduledAlarmId(id: Int) {
        // Reads the stored set, adds the id to a fresh copy and writes the copy back as strings.
        // Adding an id already present, e.g. 7 into {3, 7}, writes the same set again.
        val currentIds = getScheduledAlarmsIds().toMutableSet()
        currentIds.add(id)
        val ids = currentIds.map { it.toString() }.toSet()
        sharedPreferences.edit().putStringSet(PREF_KEY_SCHEDULED_ALARMS, ids).apply()
    }

    override fun getScheduledAlarmsIds(): Set<Int> {
        // Values are stored as strings, so entries that do not parse as Int are dropped, and a
        // missing key gives an empty set.
        return sharedPreferences.getStringSet(PREF_KEY_SCHEDULED_ALARMS, emptySet<String>())?.mapNotNull {
            it.toIntOrNull()
        }?.toSet()?: emptySet()
    }

    override fun removeScheduledAlarmId(id: Int) {
        // Removing an id that is not stored, e.g. 5 from {3, 7}, leaves the set unchanged.
        val currentIds = getScheduledAlarmsIds().toMutableSet()
        currentIds.remove(id)
        val ids = currentIds.map { it.toString() }.toSet()
        sharedPreferences.edit().putStringSet(PREF_KEY_SCHEDULED_ALARMS, ids).apply()
    }

    override fun setOutdoorActiveDialogShown() {
        // One-way flag: nothing in this class clears it once it is set.
        sharedPreferences.edit().putBoolean(PREF_KEY_OUTDOOR_ACTIVE_DIALOG_HAS_BEEN_SHOWN, true).apply()
    }

    override fun getOutdoorActiveDialogShown(): Boolean {
        return sharedPreferences.getBoolean(PREF_KEY_OUTDOOR_ACTIVE_DIALOG_HAS_BEEN_SHOWN, false)
    }

    override var challengeNotCompleteAlarmId: Int?
        get() {
            // Example: setting null writes -1, and reading -1 back returns null.
            val id = sharedPreferences.getInt(PREF_KEY_CHALLENGE_NOT_COMPLETE_ALARM_ID, NO_VALUE)
            return if(id != NO_VALUE) id else null
        }
        set(id) {
            sharedPreferences.edit().putInt(PREF_KEY_CHALLENGE_NOT_COMPLETE_ALARM_ID, id?: NO_VALUE).apply()
        }
}
