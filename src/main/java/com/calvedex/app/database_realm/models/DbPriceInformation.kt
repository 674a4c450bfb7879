package com.calvedex.app.database_realm.models

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Stored price information with its definitions and free admittance details
 */
open class DbPriceInformation(

    var name: String? = null,

    var description: String? = null,

    var definitions: RealmList<DbDefinition>? = null,

    var isFreeAdmittance: Boolean? = false,

    var freeAdmittanceText: String? = null

): RealmObject()
