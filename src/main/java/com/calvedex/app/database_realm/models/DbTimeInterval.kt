package com.calvedex.app.database_realm.models

import io.realm.RealmObject

/**
 * Stored time interval of a day
 */
open class DbTimeInterval(

    var dayName: String? = null,

    var timeFrom: String? = null,

    var timeTo: String? = null,

    ) : RealmObject()
