/*
 * Realm-persisted purchased card with its redeem and purchase identifiers, validity limits and
 * remaining usage days.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmObject

/**
 * Every field defaults to null, which gives Realm the no-argument constructor it needs.
 */
open class DbLuxembourgCard(
        var redeemCode: String? = null,
        var purchaseId: String? = null,
        var cardId: String? = null,
        var validityDays: Int? = null,
        var validityPersons: Int? = null,
        var validityYear: String? = null,
        var leftUsageDays: Int? = null
) : RealmObject()
