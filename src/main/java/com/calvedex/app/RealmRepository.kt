/*
 * Declares one operation that deletes all Realm data.
 */
package com.calvedex.app

interface RealmRepository {
    fun deleteAllRealmData()
}
