/*
 * Removes every object from the default Realm within a single transaction; a failure is logged
 * instead of thrown, and the instance is closed in all cases.
 */
package com.calvedex.app.database_realm

import android.util.Log
import com.calvedex.app.RealmRepository
import io.realm.Realm

/**
 * Implementation of [RealmRepository]
 */
class RealmRepositoryImpl : RealmRepository {

    companion object {
        private const val TAG = "SetUseProdApiInDebugUseCase"
    }

    override fun deleteAllRealmData() {
        val db = Realm.getDefaultInstance()
        try {
            db.beginTransaction()
            db.deleteAll()
            db.commitTransaction()
        } catch (e: Exception) {
            Log.e(TAG, "Error while deleting realm data", e)
        } finally {
            db.close()
        }
    }
}
