/*
 * Realm-persisted record holding a visit duration, sell-station flag, list of service discounts
 * and a geiosId, all nullable.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The class is open and every parameter has a default, so Realm gets the subclassable, no-argument
 * constructor it needs.
 */
open class DbLuxembourgCardInformation(
    var visitDuration: Int? = null,
    var isSellStation: Boolean? = null,
    var serviceDiscounts: RealmList<DbServiceDiscount>? = null,
    var geiosId: Long? = null
) : RealmObject()
