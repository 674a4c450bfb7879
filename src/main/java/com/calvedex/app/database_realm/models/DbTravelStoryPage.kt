/*
 * Holds one Realm travel story page with a title, two descriptions, image URLs and links to the
 * POIs it mentions; it has no primary key.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmList
import io.realm.RealmObject

open class DbTravelStoryPage(
    var title: String = "",
    var descriptionDetailed: String? = null,
    var descriptionGeneral: String? = null,
    var mentionedPois: RealmList<DbPoi>? = null,
    var imageUrls: RealmList<String>? = null,
) : RealmObject()
