package com.calvedex.app.database_realm.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored region with its display name
 */
open class DbRegion(
    @PrimaryKey var id: Long = 0L,
    var displayName: String = ""
) : RealmObject()
