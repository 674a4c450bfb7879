/*
 * Stores a Realm tour filter that can nest under a parent filter of the same type and limit which
 * tour categories apply.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DbTourFilter(
    @PrimaryKey var id: Long = 0L,
    var parentFilter: DbTourFilter? = null,
    var allowedCategories: RealmList<DbTourCategory>? = null,
    var isTag: Boolean? = null,
    var displayName: String = "",
) : RealmObject()
