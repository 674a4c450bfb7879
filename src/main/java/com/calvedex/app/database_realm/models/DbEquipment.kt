package com.calvedex.app.database_realm.models

import io.realm.b0_2

/**
 * Name defaults to empty and price to zero when not given.
 */
open class DbEquipment(
    var name: String = "",
    var price: Double = 0.0
) : b0_2() {
}
