/*
 * Realm object holding nullable lists of payment option strings and DbPriceInformation entries.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmList
import io.realm.RealmObject

open class DbPaymentInfo(
    var paymentOptions: RealmList<String>? = null,
    var priceInformation: RealmList<DbPriceInformation>? = null
) : RealmObject()
