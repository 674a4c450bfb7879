/*
 * Realm-persisted single date of an event with its booking details.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmObject

/**
 * Date and time are plain strings, and a null soldout means unknown.
 */
open class DbEventDate(
        var date: String? = null,
        var startTime: String? = null,
        var bookingLink: String? = null,
        var soldout: Boolean? = null
) : RealmObject()
