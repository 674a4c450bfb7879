/*
 * Realm object storing a nullable list of DbTimeInterval entries.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmList
import io.realm.RealmObject

open class DbOpeningHours(
    var openingHours: RealmList<DbTimeInterval>? = null
) : RealmObject()
