/*
 * Stores the Realm user record: favourite POIs are linked objects, while favourite events, offers
 * and tours are kept only as Long ids.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DbUser(
    @PrimaryKey var id: Long = 0L,
    var location: DbLocation? = null,
    var favoritePois: RealmList<DbPoi>? = null,
    var favoriteEvents: RealmList<Long>? = null,
    var favoriteOffers: RealmList<Long>? = null,
    var favoriteTours: RealmList<Long>? = null,
    var luxembourgCard: DbLuxembourgCard? = null,
) : RealmObject()
