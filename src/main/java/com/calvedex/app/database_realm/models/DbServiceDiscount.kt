package com.calvedex.app.database_realm.models

import io.realm.RealmObject

/**
 * Stored discount of a service
 */
open class DbServiceDiscount(

    var isReserverationRequired: Boolean? = null,

    var serviceNumber: String? = null,

    var title: String? = null,

    var discountPercent: Int? = null,

) : RealmObject()
