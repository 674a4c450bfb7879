/*
 * Realm-persisted record of an event contributor, holding name, contact person, postal address and
 * phone number.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmObject

/**
 * id defaults to 0 rather than null and has no primary key, so Realm allows duplicate ids.
 */
open class DbEventContributor(
        var id: Int? = 0,
        var title: String? = null,
        var subTitle: String? = null,
        var contactName: String? = null,
        var street: String? = null,
        var streetNo: String? = null,
        var zipcode: String? = null,
        var city: String? = null,
        var phoneNumber: String? = null
) : RealmObject()
