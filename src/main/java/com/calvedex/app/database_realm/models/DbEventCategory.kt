/*
 * Realm record naming an event category; its id defaults to 0 and its name to empty.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmObject

open class DbEventCategory(
    var id: Int? = 0,
    var name: String? = ""
) : RealmObject() {
}
