package com.calvedex.app.database_realm.models

import io.realm.RealmObject

/**
 * Stored region with its display name
 */
open class DbRegion(
    var id: Long = 0L,
    var displayName: String = ""
) : RealmObject()
