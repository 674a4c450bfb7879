/*
 * Realm-stored contact and address record; every field is a nullable string that defaults to null.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmObject

/**
 * Defaults on all parameters give Realm the no-argument constructor it requires.
 */
open class DbContactInformation(
    var zipCode: String? = null,
    var city: String? = null,
    var street: String? = null,
    var streetNumber: String? = null,
    var addressAdditions: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var homepageText: String? = null,
    var homepageLink: String? = null,
    var contactName: String? = null
) : RealmObject() {}
