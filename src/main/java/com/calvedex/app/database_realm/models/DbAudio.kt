/*
 * Realm-stored audio record; all three fields are nullable, defaulting null.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmObject

open class DbAudio(
    var id: Long? = null,
    var url: String? = null,
    var title: String? = null
) : RealmObject()
