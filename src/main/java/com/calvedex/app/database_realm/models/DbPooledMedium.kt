package com.calvedex.app.database_realm.models

import io.realm.RealmObject

/**
 * Realm model classes must stay open and keep default values for a no-arg constructor.
 */
open class DbPooledMedium(
    var title: String? = null,
    var copyright: String? = null
) : RealmObject() {

}
