/*
 * Realm model for one tour condition, stored without a primary key, with its dates kept as
 * strings.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmObject

/**
 * Nullable fields default to empty text or 0.0 rather than null.
 */
open class DbTourCondition(
    var category: String? = "",
    var title: String = "",
    var description: String = "",
    var author: String = "",
    var geoJson: String? = "",
    var dateFrom: String? = "",
    var validTo: String? = "",
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0
) : RealmObject()
