package com.calvedex.app.database_realm.models

import io.realm.V_2
import io.realm.b0_2

/**
 * Currency, age restrictions and price values are all optional and may stay null together.
 */
open class DbDefinition(
    var category: String? = null,
    var categoryDescription: String? = null,
    var additionalDescription: String? = null,
    var currency: String? = null,

    var ageRestrictions: DbAgeRestriction? = null,
    var priceValues: V_2<DbPriceValue>? = null
) : b0_2() {
}
