/*
 * Realm-persisted label with a display name, keyed by id.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DbLabel(
        @PrimaryKey var id: Long = 0,
        var displayName: String = ""
) : RealmObject()
