/*
 * Realm-stored age range; either bound may be null when unset.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmObject

open class DbAgeRestriction(
    var ageFrom: Int? = null,
    var ageTo: Int? = null
) : RealmObject()
