package com.calvedex.app.database_realm.models

import io.realm.RealmObject

/**
 * Both fields are nullable, so a stored image may have no url.
 */
open class DbImage(
        var url: String? = null,
        var copyright: String? = null)
    : RealmObject()
