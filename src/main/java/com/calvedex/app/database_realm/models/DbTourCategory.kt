/*
 * Realm model for a tour category, keyed by id, whose parent link may be null.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

public open class DbTourCategory(
    @PrimaryKey var id: Long = 0,
    var parentCategory: DbTourCategory? = null,
    var iconUrl: String? = null,
    var displayName: String = ""
) : RealmObject()
