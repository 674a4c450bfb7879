/*
 * Realm-persisted event venue with contact and address fields plus optional map coordinates, all
 * nullable.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmObject

/**
 * Unlike DbEventContributor, id defaults to null, and a null latitude or longitude means no
 * coordinate was stored.
 */
open class DbEventLocation(
        var id: Int? = null,
        var title: String? = null,
        var subTitle: String? = null,
        var contactName: String? = null,
        var street: String? = null,
        var streetNo: String? = null,
        var zipcode: String? = null,
        var city: String? = null,
        var phoneNumber: String? = null,
        var latitude: Double? = null,
        var longitude: Double? = null
) : RealmObject()
