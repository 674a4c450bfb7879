package com.calvedex.app.database_realm.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/***
 * DbPoiFilter: A class presenting a POI's filter in a database
 */
open class DbPoiFilter(
    @PrimaryKey var id: Long = 0,
    var parentFilter: DbPoiFilter? = null,
    var allowedCategories: RealmList<DbPoiCategory>? = null,
    var isTag: Boolean? = null,
    var displayName: String = ""
) : RealmObject() {

}
