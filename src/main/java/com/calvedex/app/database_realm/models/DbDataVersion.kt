/*
 * Realm record pairing a version number and a language with a string primary key.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DbDataVersion(
    @PrimaryKey var id: String = "",
    var version: Long = 0,
    var language: String = "en"
) : RealmObject()
