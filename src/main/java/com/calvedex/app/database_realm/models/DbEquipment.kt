/*
 * Realm record of a named equipment item and its price, both non-null.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmObject

open class DbEquipment(
    var name: String = "",
    var price: Double = 0.0
) : RealmObject() {
}
