/*
 * Realm-persisted geographic point with optional address parts.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmObject

/**
 * Coordinates are non-null and default to 0.0, so a missing position is stored as 0.0.
 */
open class DbLocation(
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var zipcode: String? = null,
        var city: String? = null,
        var street: String? = null,
        var streetNo: String? = null
) : RealmObject()
