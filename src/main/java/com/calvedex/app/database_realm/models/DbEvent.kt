/*
 * Realm record for one event, keyed by a numeric id, linking categories, dates, location, media
 * and contributor alongside its booking and price fields.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DbEvent(
    @PrimaryKey var id: Long = 0,
    var title: String? = null,
    var longDescription: String? = null,
    var categories: RealmList<DbEventCategory>? = null,
    var bookingLink: String? = null,
    var bookingLinkText: String? = null,
    var dates: RealmList<DbEventDate>? = null,
    var location: DbEventLocation? = null,
    var media: RealmList<DbMedium>? = null,
    var fromPrice: Double? = null,
    var toPrice: Double? = null,
    var absolutePrice: Double? = null,
    var freeOfCharge: Boolean? = null,
    var isFavorite: Boolean? = false,
    var contributor: DbEventContributor? = null
) : RealmObject() {
}
