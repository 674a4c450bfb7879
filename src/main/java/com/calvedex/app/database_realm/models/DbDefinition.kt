/*
 * Realm record for a category, with optional descriptions, currency, age restrictions and a list
 * of price values.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmList
import io.realm.RealmObject

open class DbDefinition(
    var category: String? = null,
    var categoryDescription: String? = null,
    var additionalDescription: String? = null,
    var currency: String? = null,

    var ageRestrictions: DbAgeRestriction? = null,
    var priceValues: RealmList<DbPriceValue>? = null
) : RealmObject() {
}
