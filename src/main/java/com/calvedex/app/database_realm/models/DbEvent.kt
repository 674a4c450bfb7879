package com.calvedex.app.database_realm.models

import io.realm.V_2
import io.realm.b0_2

/**
 * Prices are nullable doubles, so an unknown price stays null instead of zero. isFavorite starts
 * false, not null, while freeOfCharge starts null.
 */
open class DbEvent(
    var id: Long = 0,
    var title: String? = null,
    var longDescription: String? = null,
    var categories: V_2<DbEventCategory>? = null,
    var bookingLink: String? = null,
    var bookingLinkText: String? = null,
    var dates: V_2<DbEventDate>? = null,
    var location: DbEventLocation? = null,
    var media: V_2<DbMedium>? = null,
    var fromPrice: Double? = null,
    var toPrice: Double? = null,
    var absolutePrice: Double? = null,
    var freeOfCharge: Boolean? = null,
    var isFavorite: Boolean? = false,
    var contributor: DbEventContributor? = null
) : b0_2() {
}
