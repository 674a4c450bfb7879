package com.calvedex.app.database_realm.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/***
 * DbPoiCategory: A class presenting a POI's category in a database
 */
open class DbPoiCategory(
    @PrimaryKey var id: Long = 0L,
    var parentCategory: DbPoiCategory? = null,
    var iconUrl: String? = null,
    var displayName: String = "",
) : RealmObject() {

}
