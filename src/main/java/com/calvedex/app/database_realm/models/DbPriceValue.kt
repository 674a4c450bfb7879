package com.calvedex.app.database_realm.models

import io.realm.RealmObject

/**
 * This object is used just to store a PriceValue
 */
open class DbPriceValue(

    var price: Float? = null,

    var priceType: String? = null
    ): RealmObject()
